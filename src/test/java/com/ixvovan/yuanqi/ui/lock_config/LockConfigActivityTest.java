/*
 * Drives the lock editing screen under Robolectric. Each test launches LockConfigActivity with an
 * id extra, then fills in or reads its bound views. It then triggers the save menu item and checks
 * the rows the lock DAO holds, the latest toast, or whether the screen finished. setUp makes UTC
 * the default time zone for every test and tearDown puts the old one back, so start and end times
 * can be written as milliseconds after midnight built from HOUR and MINUTE. The edit tests insert
 * a lock through storeLock before launching, and the last test also sets the clock to check the
 * one-hour rule.
 */
package com.ixvovan.yuanqi.ui.lock_config;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.Views;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LockEntity;
import com.ixvovan.yuanqi.ui.select_app.SelectAppActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import app.databinding.ActivityLockConfigBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// app.util is instrumented so that TimeUtils reads the clock the test sets.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.util")
public class LockConfigActivityTest {
    /**
     * Times of day are milliseconds after midnight, so 22:30 is 22 * 3,600,000 + 30 * 60,000 =
     * 81,000,000.
     */
    private static final long HOUR = 3_600_000L;
    private static final long MINUTE = 60_000L;
    /**
     * Read when JUnit creates the test instance, before setUp changes the default, so tearDown
     * restores the host's zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private LockConfigActivity activity;
    private ActivityLockConfigBinding b;

    @Before
    public void setUp() {
        // The expected texts below, such as 08:05 for 8 * HOUR + 5 * MINUTE, assume this zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // These two packages and labels are the ones the app tiles and the chooser result refer
        // to; com.gone in storeLock is left out on purpose.
        Views.installApp("com.a", "App A");
        Views.installApp("com.b", "App B");
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * An empty id opens a blank lock; a numeric id string opens the stored row with that id.
     */
    private void launch(String id) {
        Intent intent = new Intent().putExtra(LockConfigActivity.Companion.getKEY_ID(), id);
        activity = Robolectric.buildActivity(LockConfigActivity.class, intent).setup().get();
        b = activity.mBinding;
        Views.run(100);
    }

    private void save() {
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
    }

    /**
     * The tests read index 0 and expect size 1, so they rely on the table starting empty in each
     * test.
     */
    private static List<LockEntity> stored() {
        return MyDataBase.Companion.getMDatabase().lockDao().getAll();
    }

    /**
     * The first child of each week cell is its day label; its text color marks selection, white
     * for a chosen day and black otherwise.
     */
    private static TextView day(RecyclerView weeks, int index) {
        return (TextView) ((ViewGroup) weeks.getChildAt(index)).getChildAt(0);
    }

    /**
     * The count includes the trailing add tile, so two chosen apps give three tiles.
     */
    private void waitForApps(int tiles) {
        Views.waitFor(() -> b.recyclerViewApps.getAdapter().getItemCount() == tiles);
        Views.run(100);
    }

    @Test
    public void newLockSavesWhatWasEnteredAndCloses() {
        launch("");
        b.editText.setText("早睡");
        b.tvStartTime.performClick();
        Views.pickTime(22, 30);
        b.tvEndTime.performClick();
        Views.pickTime(23, 5);
        // A picked minute shows without padding, so 23:05 reads 23:5, while a loaded lock shows
        // 08:05 in the edit test.
        assertEquals("22:30", b.tvStartTime.getText().toString());
        assertEquals("23:5", b.tvEndTime.getText().toString());

        // The week row stays hidden until the repeat switch is on.
        assertEquals(View.GONE, b.recyclerViewWeeks.getVisibility());
        b.repeatSwitch.setChecked(true);
        Views.run(100);
        assertEquals(View.VISIBLE, b.recyclerViewWeeks.getVisibility());
        // Each tap toggles a day: day 0 is tapped once and day 2 three times, so both end chosen
        // and are stored as 一,三, below. The row therefore starts on Monday, while the every-day
        // string starts with 日.
        b.recyclerViewWeeks.getChildAt(0).performClick();
        b.recyclerViewWeeks.getChildAt(2).performClick();
        b.recyclerViewWeeks.getChildAt(2).performClick();
        b.recyclerViewWeeks.getChildAt(2).performClick();
        Views.run(100);
        assertEquals(Color.WHITE, day(b.recyclerViewWeeks, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, day(b.recyclerViewWeeks, 1).getCurrentTextColor());

        // With no app chosen, the only tile is the add tile; tapping it asks SelectAppActivity for
        // a result with an empty selection.
        b.recyclerViewApps.getChildAt(0).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectAppActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals("", pick.intent.getStringExtra(SelectAppActivity.Companion.getKEY_SELECT_APPS()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", "com.a,com.b,"));
        waitForApps(3);
        assertEquals(Arrays.asList("App A", "App B", "添加"), Views.texts(b.recyclerViewApps));
        // Index 2 is the add tile again, and this time the current selection goes to the chooser.
        b.recyclerViewApps.getChildAt(2).performClick();
        assertEquals("com.a,com.b,", shadowOf(activity).getNextStartedActivityForResult().intent
                .getStringExtra(SelectAppActivity.Companion.getKEY_SELECT_APPS()));

        b.activateSwitch.setChecked(true);
        b.startVibratorSwitch.setChecked(true);
        save();
        assertTrue(activity.isFinishing());
        // The id comes from the stored row because the database assigns it. The times are
        // 81,000,000 and 83,100,000 ms, and the 1 in the ninth position comes from the activate
        // switch, the slot storeLock names isActivate.
        LockEntity lock = stored().get(0);
        assertEquals(new LockEntity(lock.getId(), "早睡", 22 * HOUR + 30 * MINUTE, 23 * HOUR + 5 * MINUTE,
                0, 0, 1, "一,三,", 1, 0, "com.a,com.b,", 0, 1, 0), lock);
    }

    @Test
    public void withTheWeekSwitchOffEveryDayIsStored() {
        launch("");
        b.editText.setText("午休");
        b.tvStartTime.performClick();
        Views.pickTime(12, 0);
        b.tvEndTime.performClick();
        Views.pickTime(13, 0);
        // Repeat was never switched on, so all seven days are stored, Sunday first, with isRepeat
        // 0.
        save();
        assertEquals("日,一,二,三,四,五,六,", stored().get(0).getWeeks());
        assertEquals(0, stored().get(0).isRepeat());
    }

    @Test
    public void incompleteLocksAreRefusedWithTheMatchingToast() {
        launch("");
        // Each save names only the first missing field, in this order: name, start time, end time,
        // then days when repeat is on. Nothing is stored and the screen stays open.
        save();
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());
        b.editText.setText("早睡");
        save();
        assertEquals("请设置开始时间", ShadowToast.getTextOfLatestToast());
        b.tvStartTime.performClick();
        Views.pickTime(22, 0);
        save();
        assertEquals("请设置结束时间", ShadowToast.getTextOfLatestToast());
        b.tvEndTime.performClick();
        Views.pickTime(23, 0);
        b.repeatSwitch.setChecked(true);
        save();
        assertEquals("请设置星期", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        assertFalse(activity.isFinishing());
    }

    /**
     * Inserts with id 0 and reads back the id the database assigned. The lock ends at 23:00 on 一
     * and 三 with repeat on, and isActivate fills the ninth position.
     */
    private static long storeLock(int isActivate, long start) {
        MyDataBase.Companion.getMDatabase().lockDao().insert(new LockEntity(0, "早睡", start, 23 * HOUR,
                0, 0, 1, "一,三,", isActivate, 1, "com.gone,com.b,", 0, 1, 0)); // com.gone is not installed
        return stored().get(0).getId();
    }

    @Test
    public void editShowsTheStoredLockAndSaveUpdatesIt() {
        long id = storeLock(0, 8 * HOUR + 5 * MINUTE);
        launch(String.valueOf(id));
        waitForApps(2);
        assertEquals("早睡", b.editText.getText().toString());
        assertEquals("08:05", b.tvStartTime.getText().toString());
        assertEquals("23:00", b.tvEndTime.getText().toString());
        // Order: activate, repeat, limitUpdate, end vibration, start vibration; activate is false
        // because storeLock got 0.
        assertEquals(Arrays.asList(false, true, true, false, true), Arrays.asList(b.activateSwitch.isChecked(),
                b.repeatSwitch.isChecked(), b.limitUpdateSwitch.isChecked(), b.endVibratorSwitch.isChecked(), b.startVibratorSwitch.isChecked()));
        assertEquals(View.VISIBLE, b.recyclerViewWeeks.getVisibility());
        assertEquals(Color.WHITE, day(b.recyclerViewWeeks, 2).getCurrentTextColor());
        assertEquals(Color.BLACK, day(b.recyclerViewWeeks, 1).getCurrentTextColor());
        // com.gone is not installed, so only App B gets a tile, followed by the add tile.
        assertEquals(Arrays.asList("App B", "添加"), Views.texts(b.recyclerViewApps));

        b.editText.setText("晚睡");
        save();
        assertTrue(activity.isFinishing());
        // Saving an edit updates the same row instead of adding one. The uninstalled package is
        // dropped from the stored list, leaving com.b,.
        assertEquals(1, stored().size());
        assertEquals(id, stored().get(0).getId());
        assertEquals("晚睡", stored().get(0).getName());
        assertEquals("com.b,", stored().get(0).getWhiteListApp());
    }

    @Test
    public void anActiveLockStartingWithinAnHourIsNotChanged() {
        // The clock reads 28,800,000 ms, 08:00 UTC, and the active lock starts 30 minutes later,
        // inside the hour before start.
        SystemClock.setCurrentTimeMillis(8 * HOUR);
        long id = storeLock(1, 8 * HOUR + 30 * MINUTE);
        launch(String.valueOf(id));
        b.editText.setText("晚睡");
        save();
        // The refusal shows a toast, keeps the stored name 早睡 and leaves the screen open.
        assertEquals("开始前一小时不允许修改", ShadowToast.getTextOfLatestToast());
        assertEquals("早睡", stored().get(0).getName());
        assertFalse(activity.isFinishing());
    }
}
