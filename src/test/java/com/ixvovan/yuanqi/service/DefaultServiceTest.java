/*
 * Drives DefaultService under Robolectric against locks stored through the app's database and
 * checks the overlay it attaches to the window manager. Each test starts at Wednesday 10:00:00
 * UTC, stores locks whose start, end and suspend times are milliseconds after midnight, creates
 * the service and runs the main looper so its periodic checks and countdown tick. The overlay is
 * read back from the shadow window manager, its buttons are clicked, and the stored rows, the
 * vibrator and the started activities are then checked. Foreground apps are faked with usage
 * events stamped on the same clock the service reads.
 */
package com.ixvovan.yuanqi.service;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.Views;
import app.database.LockDao;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LockEntity;
import com.ixvovan.yuanqi.eventbus.RemoveWindowEvents;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lock overlay of DefaultService. Robolectric fakes System.currentTimeMillis() only in
 * instrumented classes, so the service and TimeUtils are instrumented: their clock is then
 * SystemClock.uptimeMillis(), which the tests set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"app.util.TimeUtils", "com.ixvovan.yuanqi.service.DefaultService"})
public class DefaultServiceTest {
    // One hour, minute and second in milliseconds, used both for lock times after midnight and for
    // moving the clock.
    private static final long H = 3_600_000L, M = 60_000L, S = 1000L;
    /** 2024-01-03 10:00:00 UTC, a Wednesday (三). */
    private static final long WED_10 = 1_704_276_000_000L;
    private static final String GAME = "com.example.game";

    private TimeZone zone;
    private Application app;
    // Kept so tearDown can destroy the service after each test; a test that destroys it itself
    // sets it to null.
    private ServiceController<DefaultService> service;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // At this instant a 9:00-11:00 lock listing 三 is active with exactly one hour left.
        SystemClock.setCurrentTimeMillis(WED_10);
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Destroying the service takes its overlay down, as destroyRemovesOverlayAndEndsTheChecks
        // shows, so no window is left attached after the test.
        if (service != null) service.destroy();
        TimeZone.setDefault(zone);
    }

    private LockDao dao() {
        return MyDataBase.Companion.getMDatabase().lockDao();
    }

    private LockEntity lock(long start, long end, String weeks, int active, String apps) {
        // id 0, the name as shown, start and end after midnight, weeks as comma-terminated names,
        // active flag and comma-terminated packages; every other numeric field is 0, so tests set
        // suspend times and vibration through setters.
        return new LockEntity(0, "早睡", start, end, 0, 0, 0, weeks, active, 0, apps, 0, 0, 0);
    }

    private LockEntity store(LockEntity lock) {
        dao().insert(lock);
        List<LockEntity> all = dao().getAll();
        // The last row getAll returns is taken as the one just inserted; its id is what the tests
        // later pass to getById.
        return all.get(all.size() - 1);
    }

    private void start() {
        service = Robolectric.buildService(DefaultService.class).create();
        // 300 ms of looper time lets the service's first check run and attach the overlay, which
        // every test then looks for at once.
        Views.run(300);
    }

    /** The overlay window, or null when none is up. */
    private View overlay() {
        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        // The first attached window is taken as the overlay; the service attaches no other window
        // in these tests.
        return views.isEmpty() ? null : views.get(0);
    }

    private String countdown() {
        // Throws when no overlay is up, so tests call it only where an overlay has been asserted
        // or is expected.
        return ((TextView) overlay().findViewById(R.id.tv_time)).getText().toString();
    }

    /**
     * Brings pkg to the front and waits 1 s: the service reads the latest foreground event of the
     * last 800 ms, and with none the last app seen.
     */
    private void foreground(String pkg) {
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // Stamped with the current uptime, the clock the instrumented service reads, so the event
        // counts as recent on the next check.
        shadowOf(usage).addEvent(pkg, SystemClock.uptimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        Views.run(1000);
    }

    private ShadowVibrator vibrator() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE));
    }

    private void installGame() {
        Views.installApp(GAME, "Game");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = GAME;
        launcher.activityInfo.name = GAME + ".Main";
        // Gives GAME a launcher activity, GAME.Main, which the tile click is expected to start.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(GAME), launcher);
    }

    @Test
    public void activeLockShowsCountdownAndAppTilesThatLaunchAndVibrates() throws Exception {
        installGame();
        // com.example.gone is no longer installed: its tile is left out.
        LockEntity lock = lock(9 * H, 11 * H, "一,三,", 1, "com.example.gone," + GAME + ",");
        // With startVibrator set, opening the overlay vibrates; the test expects 2000 ms.
        lock.setStartVibrator(1);
        store(lock);
        start();
        assertNotNull(overlay());
        assertTrue(vibrator().isVibrating());
        assertEquals(2000, vibrator().getMilliseconds());
        assertEquals("00:59:59", countdown()); // one hour left, shown just under it, then ticking
        Views.run(1000);
        assertEquals("00:59:58", countdown());
        RecyclerView tiles = overlay().findViewById(R.id.recyclerView);
        // Polls at most 200 times with 10 ms of sleep and looper time each, about 2 s, until the
        // background load fills the list.
        for (int i = 0; i < 200 && tiles.getChildCount() == 0; i++) {
            Thread.sleep(10); // the tiles load on a background thread
            Views.run(10);
        }
        // Only one tile: com.example.gone is listed on the lock but not installed.
        assertEquals(1, tiles.getChildCount());
        assertTrue(Views.texts(tiles).toString(), Views.texts(tiles).contains("Game"));
        tiles.getChildAt(0).performClick();
        Intent launched = shadowOf(app).getNextStartedActivity();
        assertEquals(GAME + ".Main", launched.getComponent().getClassName());
    }

    @Test
    public void chosenAppOrAndroidInForegroundRemovesOverlay() {
        installGame();
        store(lock(9 * H, 11 * H, "三,", 1, GAME + ","));
        start();
        assertNotNull(overlay());
        foreground(GAME);
        assertNull(overlay());
        // The app's own package is not a chosen app, so the overlay returns; the system package
        // android then removes it as GAME did.
        foreground(app.getPackageName());
        assertNotNull(overlay());
        foreground("android");
        assertNull(overlay());
    }

    @Test
    public void otherDayOutsideWindowOrInactiveShowsNothing() {
        // Each lock misses in one way: this one lists every day except 三, the next starts at
        // 10:00:01, a second ahead, the third ends exactly at 10:00, so an end equal to now counts
        // as passed, and the last is inactive.
        store(lock(9 * H, 11 * H, "一,二,四,五,六,日,", 1, ""));
        store(lock(10 * H + S, 12 * H, "三,", 1, ""));
        store(lock(8 * H, 10 * H, "三,", 1, ""));
        store(lock(9 * H, 11 * H, "三,", 0, ""));
        start();
        assertNull(overlay());
    }

    @Test
    public void temporaryUnlockThirtyMinutesAndOneHourPushTheSuspendTimes() {
        long id = store(lock(9 * H, 11 * H, "三,", 1, "")).getId();
        start();
        overlay().findViewById(R.id.bn_stop_temp).performClick();
        assertNull(overlay());
        LockEntity row = dao().getById(String.valueOf(id));
        // The click comes at about 10:00:00.3; the stored suspension runs from 10:00:05 to
        // 11:00:05, both whole seconds, the end 5 s past the lock's 11:00.
        assertEquals(10 * H + 5 * S, row.getSuspendStartTimeStamp());
        assertEquals(11 * H + 5 * S, row.getSuspendEndTimeStamp());
        Views.run(6000); // the suspension starts: the overlay is back at 10:00:06
        overlay().findViewById(R.id.bn_stop_30min).performClick();
        assertNull(overlay());
        row = dao().getById(String.valueOf(id));
        // Clicked at about 10:00:06: the start moves to 10:30:06, 30 min after the click, and the
        // end to 11:30:05, the previous end plus 30 min.
        assertEquals(10 * H + 30 * M + 6 * S, row.getSuspendStartTimeStamp());
        assertEquals(11 * H + 30 * M + 5 * S, row.getSuspendEndTimeStamp());
        // 10:30:07 is just past the new suspension start, so the next check within 300 ms brings
        // the overlay back for the 1 h button.
        SystemClock.setCurrentTimeMillis(WED_10 + 30 * M + 7 * S);
        Views.run(300);
        overlay().findViewById(R.id.bn_stop_1hour).performClick();
        assertNull(overlay());
        row = dao().getById(String.valueOf(id));
        // Same rule with an hour: 10:30:07 + 1 h = 11:30:07 for the start, 11:30:05 + 1 h =
        // 12:30:05 for the end.
        assertEquals(11 * H + 30 * M + 7 * S, row.getSuspendStartTimeStamp());
        assertEquals(12 * H + 30 * M + 5 * S, row.getSuspendEndTimeStamp());
    }

    @Test
    public void oneDaySetsBothSuspendTimesToTheStartAndVibrates() {
        LockEntity lock = lock(9 * H, 11 * H, "三,", 1, "");
        lock.setEndVibrator(1);
        long id = store(lock).getId();
        start();
        // startVibrator is 0 here, so opening the overlay does not vibrate; only the end vibration
        // fires on the click.
        assertFalse(vibrator().isVibrating());
        overlay().findViewById(R.id.bn_stop_1day).performClick();
        assertNull(overlay());
        assertTrue(vibrator().isVibrating());
        LockEntity row = dao().getById(String.valueOf(id));
        // Both times equal the lock's 9:00 start, not a time ahead of now.
        assertEquals(9 * H, row.getSuspendStartTimeStamp());
        assertEquals(9 * H, row.getSuspendEndTimeStamp());
        Views.run(1000);
        // A further second of checks still opens no overlay, so the equal suspend times keep this
        // lock from reopening.
        assertNull(overlay());
    }

    @Test
    public void countdownEndRemovesOverlayClearsSuspendTimesAndVibrates() {
        // A suspension that ends at 10:00:02: the countdown runs to it.
        LockEntity lock = lock(9 * H, 10 * H, "三,", 1, "");
        lock.setSuspendStartTimeStamp(9 * H + 30 * M);
        lock.setSuspendEndTimeStamp(10 * H + 2 * S);
        lock.setEndVibrator(1);
        long id = store(lock).getId();
        start();
        // The countdown aims at the suspension end, 10:00:02, not the lock end 10:00; after
        // start's 300 ms, 1.7 s are left and the seconds are cut off to 1.
        assertEquals("00:00:01", countdown());
        // 10:00:02.4: the countdown has ended; the check only clears passed times from 10:00:03.
        Views.run(2100);
        assertNull(overlay());
        assertTrue(vibrator().isVibrating());
        LockEntity row = dao().getById(String.valueOf(id));
        // 0 stands for no suspension, the same value the helper gives a fresh lock.
        assertEquals(0, row.getSuspendStartTimeStamp());
        assertEquals(0, row.getSuspendEndTimeStamp());
    }

    @Test
    public void removeWindowEventClosesOverlayAndItsTimer() {
        long id = store(lock(9 * H, 11 * H, "三,", 1, "")).getId();
        start();
        assertEquals("00:59:59", countdown());
        LockEntity row = dao().getById(String.valueOf(id));
        // The new 12:00 end is only in the database; the running countdown still aims at 11:00
        // until the overlay is rebuilt.
        row.setLockEndTimeStamp(12 * H);
        dao().update(row);
        // The overlay is gone on the next line with no looper run between, so the event is handled
        // during the post.
        EventBus.getDefault().post(new RemoveWindowEvents());
        assertNull(overlay());
        // The next check opens it again, and a new countdown runs to the new end.
        Views.run(200);
        // From about 10:00:00.5 to the new 12:00 end leaves 1 h 59 min 59.5 s, shown as 01:59:59.
        assertEquals("01:59:59", countdown());
    }

    @Test
    public void destroyRemovesOverlayAndEndsTheChecks() {
        store(lock(9 * H, 11 * H, "三,", 1, ""));
        start();
        assertNotNull(overlay());
        service.destroy();
        // Cleared so tearDown does not destroy the service a second time.
        service = null;
        assertNull(overlay());
        // A further second of looper time still shows no overlay, so the periodic checks stopped
        // with the service and did not reopen it.
        Views.run(1000);
        assertNull(overlay());
    }

    @Test
    public void passedActiveLockDropsItsSuspendTimes() {
        LockEntity active = lock(8 * H, 9 * H, "三,", 1, "");
        active.setSuspendStartTimeStamp(9 * H);
        active.setSuspendEndTimeStamp(9 * H + 30 * M);
        long activeId = store(active).getId();
        LockEntity inactive = lock(8 * H, 9 * H, "三,", 0, "");
        inactive.setSuspendStartTimeStamp(9 * H);
        inactive.setSuspendEndTimeStamp(9 * H + 30 * M);
        long inactiveId = store(inactive).getId();
        start();
        LockEntity row = dao().getById(String.valueOf(activeId));
        assertEquals(0, row.getSuspendStartTimeStamp());
        assertEquals(0, row.getSuspendEndTimeStamp());
        // The inactive lock keeps its suspend times: only the active lock, whose 9:00 end has
        // passed by 10:00, is cleared at start.
        assertEquals(9 * H, dao().getById(String.valueOf(inactiveId)).getSuspendStartTimeStamp());
    }
}
