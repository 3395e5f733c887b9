/*
 * Singleton helpers that convert between formatted date strings and epoch-millisecond strings with
 * SimpleDateFormat, in the default time zone and locale. The current hour, minute, second and
 * weekday are read by formatting the current time through stampToDate. Durations are turned into
 * HH:mm or HH:mm:ss text, and times into milliseconds. The static $default variants fill omitted
 * arguments according to a bit mask, then delegate to the instance method.
 */
package app.util;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


public final class TimeUtils {

    @NotNull
    public static final TimeUtils instance = new TimeUtils();

    private TimeUtils() {}

    /**
     * Bit 2 of the mask marks the format as omitted and substitutes yyyy-MM-dd HH:mm:ss.
     */
    public static String dateToStamp$default(TimeUtils timeUtils, String s, String format, int defaultsMask, Object obj) throws ParseException {
        if ((defaultsMask & 2) != 0) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        return timeUtils.dateToStamp(s, format);
    }

    @Nullable
    public final String dateToStamp(@NotNull String s, @NotNull String format) throws ParseException {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(format, "format");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // Returns epoch milliseconds as decimal text; input that cannot be parsed throws
        // ParseException.
        return String.valueOf(simpleDateFormat.parse(s).getTime());
    }

    public final long getCurrentHour() {
        // Formats now as HH:mm and takes the text before the colon, so 09:41 yields 9 in 24-hour
        // form.
        String time = stampToDate(String.valueOf(System.currentTimeMillis()), "HH:mm");
        String hour = null;
        if (  time != null) {
            List<String> parts = StringsKt.split(time, new String[]{":"}, false, 0);
            if (  parts != null) {
                hour = parts.get(0);
            }
        }
        // Throws if no hour was extracted, instead of passing null to parseLong.
        Intrinsics.checkNotNull(hour);
        return Long.parseLong(hour);
    }

    public final long getCurrentMin() {
        String time = stampToDate(String.valueOf(System.currentTimeMillis()), "HH:mm");
        String minute = null;
        if (  time != null) {
            List<String> parts = StringsKt.split(time, new String[]{":"}, false, 0);
            if (  parts != null) {
                // Index 1 is the minute field, so 09:41 yields 41.
                minute = parts.get(1);
            }
        }
        Intrinsics.checkNotNull(minute);
        return Long.parseLong(minute);
    }

    @NotNull
    public final String getCurrentSecond() {
        // The ss pattern pads, so the result has two digits, such as 07.
        return String.valueOf(stampToDate(String.valueOf(System.currentTimeMillis()), "ss"));
    }

    public static String getWeek$default(TimeUtils timeUtils, String date, int defaultsMask, Object obj) {
        // Bit 1 marks the date as omitted and substitutes today's date in yyyy-MM-dd.
        if ((defaultsMask & 1) != 0) {
            date = String.valueOf(timeUtils.stampToDate(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"));
        }
        return timeUtils.getWeek(date);
    }

    @Nullable
    public final String getWeek(@NotNull String date) {
        try {
            Intrinsics.checkNotNullParameter(date, "sdate");
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            // Indexed from Sunday, matching Calendar.DAY_OF_WEEK, which runs from 1 for Sunday to
            // 7 for Saturday.
            String[] weekNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(date));
            int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (dayIndex < 0) {
                dayIndex = 0;
            }
            return weekNames[dayIndex];
        } catch (ParseException e) {
            // A malformed date escapes as the original ParseException even though getWeek declares
            // no checked exception.
            throw sneakyThrow(e);
        }
    }

    @Nullable
    public final String getCurrentWeek() {
        // Mask 1 forces the default, so today's weekday is returned.
        return getWeek$default(this, null, 1, null);
    }

    @Nullable
    public final String ms2HM(int ms) {
        // Example: 3,725,000 ms gives 3725 s, 1 h and 2 min, returned as 01:02.
        int totalSeconds = ms / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        String hh = String.valueOf(hours);
        if (hours < 10) {
            hh = Intrinsics.stringPlus("0", hh);
        }
        String mm = String.valueOf(minutes);
        if (minutes < 10) {
            mm = Intrinsics.stringPlus("0", mm);
        }
        String ss = String.valueOf(seconds);
        if (seconds < 10) {
            ss = Intrinsics.stringPlus("0", ss);
        }
        return hh + ':' + mm;
    }

    @Nullable
    public final String ms2HMS(int ms) {
        // Same split with seconds: 3,725,000 ms becomes 01:02:05, and hours are not wrapped at 24.
        int totalSeconds = ms / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        String hh = String.valueOf(hours);
        if (hours < 10) {
            hh = Intrinsics.stringPlus("0", hh);
        }

        String mm = String.valueOf(minutes);
        if (minutes < 10) {
            mm = Intrinsics.stringPlus("0", mm);
        }

        String ss = String.valueOf(seconds);
        if (seconds < 10) {
            ss = Intrinsics.stringPlus("0", ss);
        }
        return hh + ':' + mm + ':' + ss;
    }

    public static String stampToDate$default(TimeUtils timeUtils, String s, String pattern, int defaultsMask, Object obj) {
        // Bit 2 marks the pattern as omitted and substitutes yyyy-MM-dd HH:mm:ss.
        if ((defaultsMask & 2) != 0) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return timeUtils.stampToDate(s, pattern);
    }

    @Nullable
    public final String stampToDate(@NotNull String s, @NotNull String pattern) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(pattern, "format");

        final SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

        // s must be decimal epoch milliseconds; other text makes Long.parseLong throw
        // NumberFormatException.
        final Date date = new Date(Long.parseLong(s));

        final String format = dateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(date)");

        return format;
    }

    public final long timeToMillisecond(long j, boolean isHour) {
        // True converts hours and false converts minutes: 2 gives 7,200,000 or 120,000 ms.
        if (isHour) {
            return j * 1000 * 60 * 60;
        } else {
            return j * 1000 * 60;
        }
    }

    public final long secondToMillisecond(long second) {
        // Example: 5 seconds gives 5000 ms.
        return second * 1000;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
