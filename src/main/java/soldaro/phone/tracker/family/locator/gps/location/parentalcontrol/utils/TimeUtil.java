package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on the app's day strings ("yyyy-MM-dd") and date-time strings
 * ("yyyy-MM-dd HH:mm:ss"), in local time.
 */
public final class TimeUtil {

    public static final TimeUtil INSTANCE = new TimeUtil();

    /**
     * SimpleDateFormat is not synchronized, so these shared instances need outside locking if
     * threads use them at the same time.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    public static final DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    /**
     * Epoch milliseconds of a "yyyy-MM-dd HH:mm:ss" string; 0 when it cannot be parsed.
     */
    public static long parseDateTime(String dateTime) {
        try {
            // DateFormat.parse ignores trailing text after a match. A null string throws
            // NullPointerException instead of returning 0.
            return dateTimeFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static String getTodayDate() {
        return dateFormat.format(new Date());
    }

    /**
     * "2024-03-05" becomes "2024/03/05".
     */
    public static String toSlashDate(String date) {
        return date.replace('-', '/');
    }

    public static String formatDate(long time) {
        return dateFormat.format(new Date(time));
    }

    /**
     * How long ago the time was, e.g. "5 minutes ago", in the device language.
     */
    public static String formatRelativeTime(Context context, long time) {
        return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static boolean isToday(long time) {
        return dayOf(time) == dayOf(System.currentTimeMillis());
    }

    /**
     * Number of the local day the time falls in (days since the epoch, in the default time zone).
     */
    public static long dayOf(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // These are the offsets in effect at the given time, so a day that crosses a
        // daylight-saving change is still counted correctly.
        long offset = calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        // At UTC+8, 00:30 local time is 16:30 UTC the day before; adding 8 h moves the time onto
        // the local day before dividing.
        return (time + offset) / DateUtils.DAY_IN_MILLIS;
    }

    /**
     * A duration in seconds as hours, minutes and seconds, e.g. 3725 gives "1h 2m 5s".
     */
    public String s2FormatDuring(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        StringBuilder builder = new StringBuilder();
        if (hours > 0) {
            builder.append(hours).append("h ");
        }
        // Minutes show whenever hours do, even when they are zero: 3605 gives "1h 0m 5s" and 45
        // gives "45s".
        if (hours > 0 || minutes > 0) {
            builder.append(minutes).append("m ");
        }
        builder.append(rest).append("s");
        return builder.toString();
    }
}
