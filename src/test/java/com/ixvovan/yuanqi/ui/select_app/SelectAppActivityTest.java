/*
 * Tests the app chooser. Each test installs two packages and launches SelectAppActivity with a
 * comma-terminated list of packages already chosen. It waits until the progress bar is hidden
 * before reading rows. Rows are found by label among the laid-out children and read through their
 * checkbox. Search runs through the SearchView of a hand-built options menu, and saving is checked
 * through the result intent.
 */
package com.ixvovan.yuanqi.ui.select_app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectAppActivityTest {

    /**
     * Each package name is followed by a comma, as in com.b,; an empty string means none chosen.
     */
    private static SelectAppActivity launch(String chosen) {
        Views.installApp("com.a", "App A");
        Views.installApp("com.b", "App B");
        Intent intent = new Intent().putExtra(SelectAppActivity.Companion.getKEY_SELECT_APPS(), chosen);
        SelectAppActivity activity = Robolectric.buildActivity(SelectAppActivity.class, intent).setup().get();
        // A hidden progress bar is taken as the end of loading the installed apps.
        Views.waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        Views.run(100);
        return activity;
    }

    /**
     * Scans only the children the RecyclerView has laid out, and fails the test with the label if
     * none shows it.
     */
    private static View row(SelectAppActivity activity, String label) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Views.texts(list.getChildAt(i)).contains(label)) return list.getChildAt(i);
        }
        throw new AssertionError(label + " not listed");
    }

    private static boolean ticked(SelectAppActivity activity, String label) {
        return ((CheckBox) row(activity, label).findViewById(R.id.cb_select)).isChecked();
    }

    @Test
    public void listsInstalledAppsWithThoseGivenTickedAndATapTogglesARow() {
        SelectAppActivity activity = launch("com.b,");
        assertFalse(ticked(activity, "App A"));
        assertTrue(ticked(activity, "App B"));
        row(activity, "App A").performClick();
        // A tap flips the row's checkbox both ways.
        row(activity, "App B").performClick();
        assertTrue(ticked(activity, "App A"));
        assertFalse(ticked(activity, "App B"));
    }

    @Test
    public void searchFiltersByLabelAndAnEmptyQueryShowsAll() {
        SelectAppActivity activity = launch("");
        // The options menu is built by hand to reach the SearchView in the action_search item.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.action_search).getActionView();
        search.setQuery("App B", false);
        Views.run(100);
        List<String> shown = Views.texts(activity.findViewById(R.id.recyclerView));
        assertEquals(Arrays.asList("App B"), shown);
        search.setQuery("", false);
        Views.run(100);
        // containsAll lets other installed entries appear; only both labels must come back.
        assertTrue(Views.texts(activity.findViewById(R.id.recyclerView)).containsAll(Arrays.asList("App A", "App B")));
    }

    @Test
    public void saveReturnsTheTickedPackagesThatASearchHidesToo() {
        SelectAppActivity activity = launch("com.b,");
        row(activity, "App A").performClick();
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery("App B", false);
        Views.run(100);
        // App A was ticked and then hidden by the search, yet it must still be in the result.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String data = shadowOf(activity).getResultIntent().getStringExtra("data");
        // The order of the two packages is not fixed, so both orders pass.
        assertTrue(data, data.equals("com.a,com.b,") || data.equals("com.b,com.a,"));
    }
}
