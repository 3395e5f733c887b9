/*
 * Exercises LimitConfigActivity, the screen that creates or edits a limit rule: five time fields
 * set through time pickers, a name field, an app list filled from SelectAppActivity and a week
 * list, saved through the options menu. New rules are checked for their defaults, the row saved
 * from what was entered, and the toast shown for each missing field. Stored rules are checked for
 * how they are shown and for whether saving is allowed at the current time against the rule's
 * change window, with a dialog offering a forced update outside it.
 */
package com.ixvovan.yuanqi.ui.limit;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.Views;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.databinding.ActivityLimitConfigBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// app.util is instrumented so that TimeUtils reads the clock the test sets.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.util")
public class LimitConfigActivityTest {
    private static final long HOUR = 3_600_000L;
    private static final long MINUTE = 60_000L;
    /**
     * Read when the test object is built, before setUp switches to UTC, so tearDown restores the
     * machine's zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private LimitConfigActivity activity;
    private ActivityLimitConfigBinding b;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // com.a is installed with the label App A so the app list can show it; the stored com.gone
        // is never installed.
        Views.installApp("com.a", "App A");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private void launch(String id) {
        // An empty id opens a new rule; a stored id opens that rule for editing.
        Intent intent = new Intent().putExtra(LimitConfigActivity.Companion.getKEY_ID(), id);
        activity = Robolectric.buildActivity(LimitConfigActivity.class, intent).setup().get();
        b = activity.mBinding;
        // 100 ms of looper time lets the lists lay out their tiles before the tests click them.
        Views.run(100);
    }

    private void save() {
        // Saves by calling the menu handler with a fake item of the save id, with no menu
        // inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
    }

    private static List<LimitEntity> stored() {
        return MyDataBase.Companion.getMDatabase().limitDao().getAll();
    }

    private void pickApp() {
        // The first tile starts SelectAppActivity for a result, which is fed back as the
        // comma-terminated list com.a,.
        b.recyclerViewApps.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SelectAppActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", "com.a,"));
        // The list reloads in the background; two items are App A plus the add tile.
        Views.waitFor(() -> b.recyclerViewApps.getAdapter().getItemCount() == 2);
        Views.run(100);
    }

    private List<String> times() {
        return Arrays.asList(b.limitStartTextView.getText().toString(), b.limitEndTextView.getText().toString(),
                b.limitUseTextView.getText().toString(), b.updateStartTextView.getText().toString(), b.updateEndTextView.getText().toString());
    }

    @Test
    public void newLimitShowsTheDefaultsAndSavesWhatWasEntered() {
        launch("");
        // Defaults in order: limit start, limit end, allowed use, change window start, change
        // window end.
        assertEquals(Arrays.asList("08:00", "21:00", "02:00", "08:00", "09:00"), times());
        TextView[] pickers = {b.limitStartTextView, b.limitEndTextView, b.limitUseTextView, b.updateStartTextView, b.updateEndTextView};
        for (int i = 0; i < pickers.length; i++) {
            pickers[i].performClick();
            // Picker i is set to (10 + i):05, so the five fields become 10:05 through 14:05.
            Views.pickTime(10 + i, 5);
        }
        assertEquals(Arrays.asList("10:5", "11:5", "12:5", "13:5", "14:5"), times());
        b.editText.setText("游戏");
        pickApp();
        assertEquals(Arrays.asList("App A", "添加"), Views.texts(b.recyclerViewApps));
        // The seventh week tile, index 6, selects 日 alone, stored as 日,.
        b.recyclerViewWeeks.getChildAt(6).performClick();
        save();
        assertTrue(activity.isFinishing());
        LimitEntity limit = stored().get(0);
        // Each time is stored as milliseconds after midnight: 10:05 is 10 × 3 600 000 + 5 × 60 000
        // = 36 300 000; the fields not set here are 0.
        assertEquals(new LimitEntity(limit.getId(), "游戏", 10 * HOUR + 5 * MINUTE, 11 * HOUR + 5 * MINUTE,
                12 * HOUR + 5 * MINUTE, 13 * HOUR + 5 * MINUTE, 14 * HOUR + 5 * MINUTE, 0, "日,", "com.a,", 0, 0, 0), limit);
    }

    @Test
    public void incompleteLimitsAreRefusedWithTheMatchingToast() {
        launch("");
        // The checks run in the order name, apps, weeks: each save stops at the first thing
        // missing and shows its toast.
        save();
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());
        b.editText.setText("游戏");
        save();
        assertEquals("请选择限制的APP", ShadowToast.getTextOfLatestToast());
        pickApp();
        save();
        assertEquals("请设置星期", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        // After three refused saves nothing is stored and the screen stays open.
        assertFalse(activity.isFinishing());
    }

    private long storeLimit() {
        MyDataBase.Companion.getMDatabase().limitDao().save(new LimitEntity(0, "游戏", 9 * HOUR, 18 * HOUR,
                HOUR, 8 * HOUR, 9 * HOUR, 0, "一,三,", "com.gone,com.a,", 1, 0, 0)); // com.gone is not installed
        return stored().get(0).getId();
    }

    private void editAt(long clock) {
        SystemClock.setCurrentTimeMillis(clock);
        launch(String.valueOf(storeLimit()));
        // Waits for the stored apps to load: only com.a is installed, so the list holds App A and
        // the add tile.
        Views.waitFor(() -> b.recyclerViewApps.getAdapter().getItemCount() == 2);
        Views.run(100);
        b.editText.setText("视频");
        save();
    }

    @Test
    public void editShowsTheStoredLimitAndSavesInsideTheChangeWindow() {
        // 8:30 lies inside the stored 8:00-9:00 change window, so the save goes through at once.
        editAt(8 * HOUR + 30 * MINUTE);
        assertEquals(Arrays.asList("09:00", "18:00", "01:00", "08:00", "09:00"), times());
        assertEquals(Arrays.asList("App A", "添加"), Views.texts(b.recyclerViewApps));
        assertTrue(activity.isFinishing());
        assertEquals(1, stored().size());
        assertEquals("视频", stored().get(0).getName());
        assertEquals("一,三,", stored().get(0).getWeeks());
        // com.gone is dropped on save, since only installed apps were loaded into the list.
        assertEquals("com.a,", stored().get(0).getWhiteListApp());
    }

    private AlertDialog outsideTheChangeWindow() {
        // 10:00 is past the 9:00 end of the change window, so the save is refused with a toast and
        // a dialog.
        editAt(10 * HOUR);
        assertEquals("不在修改时间段内", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog shows the same text as the toast.
        assertEquals("不在修改时间段内", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void outsideTheChangeWindowCancelStoresNothing() {
        // The negative button stores nothing: the old name stays and the screen remains open.
        outsideTheChangeWindow().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Views.run(100);
        assertEquals("游戏", stored().get(0).getName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void outsideTheChangeWindowForceUpdatesAndCloses() {
        // The positive button stores the edit anyway and closes the screen.
        outsideTheChangeWindow().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Views.run(100);
        assertEquals("视频", stored().get(0).getName());
        assertTrue(activity.isFinishing());
    }
}
