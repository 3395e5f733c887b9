/*
 * Tests the shared TimeUtils instance: the current hour, minute, second and week name read from
 * Robolectric's clock, duration formatting as hours, minutes and seconds, and conversion of hours,
 * minutes or seconds to milliseconds. setUp saves the JVM-wide default time zone and switches it
 * to UTC, and tearDown puts it back, so the fixed timestamps give the same wall-clock readings on
 * any machine. The clock itself is set through SystemClock before each group of reads.
 */
package app.util;

import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/**
 * Robolectric fakes System.currentTimeMillis() only in instrumented classes: TimeUtils is
 * instrumented, so it reads SystemClock.uptimeMillis(), which the tests set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.util.TimeUtils")
public class TimeUtilsTest {
    private final TimeUtils time = TimeUtils.instance;
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // UTC makes each fixed timestamp below map to the wall-clock time written beside it;
        // without it the expected hours would shift with the machine's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void currentHourMinuteSecondAndWeekNameInTheDefaultZone() {
        SystemClock.setCurrentTimeMillis(1_704_618_307_000L); // Sunday 2024-01-07 09:05:07 UTC
        assertEquals(9, time.getCurrentHour());
        assertEquals(5, time.getCurrentMin());
        assertEquals("07", time.getCurrentSecond());
        assertEquals("日", time.getCurrentWeek());
        SystemClock.setCurrentTimeMillis(1_705_190_399_000L); // Saturday 2024-01-13 23:59:59 UTC
        assertEquals(23, time.getCurrentHour());
        assertEquals(59, time.getCurrentMin());
        assertEquals("59", time.getCurrentSecond());
        assertEquals("六", time.getCurrentWeek());
        // Only the zone changes, not the clock: 23:59:59 UTC plus 8 h is 07:59:59 the next day, so
        // hour and week name follow the default zone at the moment of each read.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai")); // UTC+8: Sunday 07:59:59
        assertEquals(7, time.getCurrentHour());
        assertEquals("日", time.getCurrentWeek());
    }

    @Test
    public void durationsFormatAsPaddedHoursMinutesSeconds() {
        assertEquals("00:00:00", time.ms2HMS(0));
        assertEquals("01:02:03", time.ms2HMS(3_723_000));
        // 45 296 999 ms is 12 h 34 min 56.999 s; the fraction is dropped, so the seconds read 56,
        // not 57.
        assertEquals("12:34:56", time.ms2HMS(45_296_999));
        assertEquals("01:02", time.ms2HM(3_723_000));
        assertEquals("12:34", time.ms2HM(45_296_999));
    }

    @Test
    public void hoursMinutesAndSecondsConvertToMilliseconds() {
        // The boolean chooses the unit: true treats the number as hours (13 → 46 800 000 ms),
        // false as minutes (45 → 2 700 000 ms).
        assertEquals(13 * 3_600_000L, time.timeToMillisecond(13, true));
        assertEquals(45 * 60_000L, time.timeToMillisecond(45, false));
        assertEquals(7_000L, time.secondToMillisecond(7));
    }
}
