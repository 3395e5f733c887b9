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

    public static String dateToStamp$default(TimeUtils timeUtils, String str, String str2, int i, Object obj) throws ParseException {
        if ((i & 2) != 0) {
            str2 = "yyyy-MM-dd HH:mm:ss";
        }
        return timeUtils.dateToStamp(str, str2);
    }

    @Nullable
    public final String dateToStamp(@NotNull String s, @NotNull String format) throws ParseException {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(format, "format");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        return String.valueOf(simpleDateFormat.parse(s).getTime());
    }

    public final long getCurrentHour() {
        String stampToDate = stampToDate(String.valueOf(System.currentTimeMillis()), "HH:mm");
        String str = null;
        if (  stampToDate != null) {
            List parts = StringsKt.split(stampToDate, new String[]{":"}, false, 0);
            if (  parts != null) {
                str = (String) parts.get(0);
            }
        }
        Intrinsics.checkNotNull(str);
        return Long.parseLong(str);
    }

    public final long getCurrentMin() {
        String stampToDate = stampToDate(String.valueOf(System.currentTimeMillis()), "HH:mm");
        String str = null;
        if (  stampToDate != null) {
            List parts = StringsKt.split(stampToDate, new String[]{":"}, false, 0);
            if (  parts != null) {
                str = (String) parts.get(1);
            }
        }
        Intrinsics.checkNotNull(str);
        return Long.parseLong(str);
    }

    @NotNull
    public final String getMillisecond() {
        return String.valueOf(stampToDate(String.valueOf(System.currentTimeMillis()), "ss"));
    }

    public static String getWeek$default(TimeUtils timeUtils, String str, int i, Object obj) {
        if ((i & 1) != 0) {
            str = String.valueOf(timeUtils.stampToDate(String.valueOf(System.currentTimeMillis()), "yyyy-MM-dd"));
        }
        return timeUtils.getWeek(str);
    }

    @Nullable
    public final String getWeek(@NotNull String str) {
        try {
            Intrinsics.checkNotNullParameter(str, "sdate");
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

            String[] s = new String[]{"日", "一", "二", "三", "四", "五", "六"};

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateFormat.parse(str));
            int i = calendar.get(7) - 1;
            if (i < 0) {
                i = 0;
            }
            return s[i];
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    @Nullable
    public final String getCurrentWeek() {
        return getWeek$default(this, null, 1, null);
    }

    @Nullable
    public final String ms2HM(int i) {
        int i2 = i / 1000;
        int i3 = i2 / 3600;
        int i4 = (i2 % 3600) / 60;
        int i5 = i2 % 60;
        String valueOf = String.valueOf(i3);
        if (i3 < 10) {
            valueOf = Intrinsics.stringPlus("0", valueOf);
        }
        String valueOf2 = String.valueOf(i4);
        if (i4 < 10) {
            valueOf2 = Intrinsics.stringPlus("0", valueOf2);
        }
        String valueOf3 = String.valueOf(i5);
        if (i5 < 10) {
            valueOf3 = Intrinsics.stringPlus("0", valueOf3);
        }
        return valueOf + ':' + valueOf2;
    }

    @Nullable
    public final String ms2HMS(int i) {
        int i2 = i / 1000;
        int i3 = i2 / 3600;
        int i4 = (i2 % 3600) / 60;
        int i5 = i2 % 60;
        String valueOf = String.valueOf(i3);
        if (i3 < 10) {
            valueOf = Intrinsics.stringPlus("0", valueOf);
        }

        String valueOf2 = String.valueOf(i4);
        if (i4 < 10) {
            valueOf2 = Intrinsics.stringPlus("0", valueOf2);
        }

        String valueOf3 = String.valueOf(i5);
        if (i5 < 10) {
            valueOf3 = Intrinsics.stringPlus("0", valueOf3);
        }
        return valueOf + ':' + valueOf2 + ':' + valueOf3;
    }

    public static String stampToDate$default(TimeUtils timeUtils, String str, String str2, int i, Object obj) {
        if ((i & 2) != 0) {
            str2 = "yyyy-MM-dd HH:mm:ss";
        }
        return timeUtils.stampToDate(str, str2);
    }

    @Nullable
    public final String stampToDate(@NotNull String s, @NotNull String simpleDateFormat) {
        Intrinsics.checkNotNullParameter(s, "");
        Intrinsics.checkNotNullParameter(simpleDateFormat, "format");

        final SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(simpleDateFormat);

        final long toLong = Long.parseLong(s);
        final Date date = new Date(toLong);

        final String format = simpleDateFormat2.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "simpleDateFormat.format(date)");

        return format;
    }

    public final long timeToMillisecond(long j, boolean isHour) {
        if (isHour) {
            return j * 1000 * 60 * 60;
        } else {
            return j * 1000 * 60;
        }
    }

    public final long timeToLong(long j) {
        return j * 1000;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
