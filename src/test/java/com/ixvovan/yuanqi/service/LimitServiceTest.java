/*
 * Drives LimitService, which counts foreground use of the apps a stored rule names and shows a
 * small countdown window, or a tips window once the cap is passed. Each test sets the clock to
 * Wednesday 10:00 UTC with the screen on, stores one rule through the app's database, fakes the
 * foreground app with a usage event and creates the service. Ticks are run through the main
 * looper, after which the stored use time and the attached windows are checked; clicks on the tips
 * buttons are checked through the activities they start.
 */
package com.ixvovan.yuanqi.service;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvovan.yuanqi.R;
import com.ixvovan.yuanqi.Views;
import com.ixvovan.yuanqi.database.base.MyDataBase;
import com.ixvovan.yuanqi.database.table.LimitEntity;
import com.ixvovan.yuanqi.ui.main.MainSetActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
// Instrumented so that System.currentTimeMillis() in TimeUtils and LimitService reads Robolectric's
// clock (SystemClock.uptimeMillis() in paused looper mode) instead of the machine's.
@Config(instrumentedPackages = {"app.util", "com.ixvovan.yuanqi.service"})
public class LimitServiceTest {
    // Rule times are milliseconds after midnight, so 9 * HOUR is 9:00.
    private static final long HOUR = 3600000L;
    /** Wednesday 2024-01-03 10:00 UTC: week name 三, 10 h after midnight. */
    private static final long WED_10H = 1704276000000L;

    private final Context app = RuntimeEnvironment.getApplication();
    private TimeZone savedZone;
    // Held so tests can call onDestroy directly and ask it for its window manager.
    private LimitService service;

    @Before
    public void setUp() {
        savedZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        SystemClock.setCurrentTimeMillis(WED_10H);
        // The screen starts on; the first test turns it off to show that ticks then stop counting.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(true);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(savedZone);
    }

    /** Stores a rule on the given apps and weeks with the window 9:00-11:00 and a 60 s cap. */
    private static void store(String apps, String weeks, long useTime) {
        MyDataBase.Companion.getMDatabase().limitDao().save(
                new LimitEntity(0, "游戏", 9 * HOUR, 11 * HOUR, 60000, 0, 0, useTime, weeks, apps, 1, 0, 1));
    }

    private static LimitEntity stored() {
        // Each test stores a single rule, so the first row is that rule.
        return MyDataBase.Companion.getMDatabase().limitDao().getAll().get(0);
    }

    private void foreground(String pkg) {
        UsageStatsManager usm = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        // Stamped 1 ms before the current clock, so the event is already in the past when the next
        // tick reads usage events.
        shadowOf(usm).addEvent(pkg, SystemClock.uptimeMillis() - 1, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /** Runs n ticks; one Views.run(200) runs one tick, as window frames move the clock on a little. */
    private static void ticks(int n) {
        for (int i = 0; i < n; i++) Views.run(200);
    }

    private void start() {
        // Only create() is called, with no start command; the tests show the ticks run from that
        // alone.
        service = Robolectric.buildService(LimitService.class).create().get();
    }

    /** The overlay windows the service has attached. */
    private List<View> windows() {
        WindowManager wm = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        // Asks the service's own window manager, where both of its windows attach.
        return ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
    }

    private View window(int childId) {
        // isShown skips windows attached but hidden, and the child id tells the small window
        // (tv_time) from the tips (bn_back_home, bn_relieve).
        for (View v : windows()) if (v.isShown() && v.findViewById(childId) != null) return v;
        return null;
    }

    @Test
    public void eachTickWithScreenOnCountsUseTimeAndShowsTimeLeft() {
        store("com.a,com.game,", "一,三,", 0);
        foreground("com.game");
        start();
        ticks(1);
        // One 200 ms tick adds 200 ms to the stored use time.
        assertEquals(200, stored().getUseTime());
        // time left after this tick: 60000 - 200 ms
        assertEquals("[游戏]   00:00:59", ((TextView) window(R.id.tv_time).findViewById(R.id.tv_time)).getText().toString());
        ticks(9);
        // Ten ticks in all: 10 × 200 = 2000 ms.
        assertEquals(2000, stored().getUseTime());

        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // With the screen off, five more ticks leave the use time at 2000.
        ticks(5);
        assertEquals(2000, stored().getUseTime());
    }

    @Test
    public void usedUpSwapsSmallWindowForTipsWhoseButtonsGoHomeOrToSettings() {
        store("com.game,", "三,", 59800);
        foreground("com.game");
        start();
        ticks(2);
        // Below the cap only the small countdown window shows, and no tips.
        assertTrue(window(R.id.tv_time) != null);
        assertNull(window(R.id.bn_back_home));
        ticks(1); // useTime 60200 > 60000
        assertNull(window(R.id.tv_time));
        View tips = window(R.id.bn_back_home);
        assertTrue(tips != null);

        tips.findViewById(R.id.bn_back_home).performClick();
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Back home starts the launcher home screen, then the tips window is taken down.
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertNull(window(R.id.bn_back_home));

        ticks(1); // still over the cap in the same app: the tips come back
        // The relieve button opens MainSetActivity and also takes the tips down.
        window(R.id.bn_relieve).findViewById(R.id.bn_relieve).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainSetActivity.class.getName(), settings.getComponent().getClassName());
        assertNull(window(R.id.bn_relieve));
    }

    @Test
    public void outsideItsDayOrWindowAUsedRuleIsReset() {
        store("com.game,", "一,", 5000); // Monday only, today is Wednesday
        foreground("com.game");
        start();
        ticks(1);
        // Outside its days the stored use is reset to 0 and no countdown window shows.
        assertEquals(0, stored().getUseTime());
        assertNull(window(R.id.tv_time));

        LimitEntity rule = stored();
        rule.setWeeks("三,");
        rule.setUseTime(5000);
        MyDataBase.Companion.getMDatabase().limitDao().update(rule);
        SystemClock.setCurrentTimeMillis(WED_10H + 2 * HOUR); // 12:00, past the 11:00 end
        foreground("com.game");
        ticks(1);
        // Past the window end the use is reset the same way, even though 三 now matches.
        assertEquals(0, stored().getUseTime());
    }

    @Test
    public void destroyRemovesTheWindowAndEndsTheTicks() {
        store("com.game,", "三,", 0);
        foreground("com.game");
        start();
        ticks(1);
        assertTrue(window(R.id.tv_time) != null);
        service.onDestroy();
        assertTrue(windows().isEmpty());
        ticks(2);
        assertTrue(windows().isEmpty());
        // Still 200 from the single tick before destroy: the two later ticks count nothing.
        assertEquals(200, stored().getUseTime());
    }

    @Test
    public void foregroundAppWithoutRuleRemovesSmallWindow() {
        store("com.game,", "三,", 0);
        foreground("com.game");
        start();
        ticks(1);
        assertTrue(window(R.id.tv_time) != null);
        // Moving the clock 1 s ahead makes the com.other event later than the com.game one, so it
        // is the latest foreground app.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        foreground("com.other");
        ticks(1);
        assertNull(window(R.id.tv_time));
    }
}
