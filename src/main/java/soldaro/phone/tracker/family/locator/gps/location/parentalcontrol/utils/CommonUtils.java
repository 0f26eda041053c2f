package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Static helpers. The only shared state is the vip flag and the free view count.
 */
public final class CommonUtils {

    /**
     * Read by callers only to have the class initialised.
     */
    public static int flag;

    /**
     * Subscription state as the billing side reports it. It stays false (unpaid) until a purchase
     * is reported.
     */
    public static volatile boolean vip;

    /**
     * Views of the app usage report an unsubscribed user gets free; AppUsagePresenter counts them
     * in the preference save_free_app_usage_count and logs trial views 1 to 3.
     */
    public static int freeCount = 3;

    /**
     * Whether the app usage report may be shown: to subscribers, and to others while their counted
     * free views are fewer than freeCount. Otherwise the report shows its trial-expired panel.
     */
    public static boolean canViewAppUsage(Context context) {
        // The count lives in a private preference file named after the package. A missing count
        // reads as 0, so a new user gets freeCount free views.
        return isVip() || context.getSharedPreferences(context.getPackageName(), 0).getInt("save_free_app_usage_count", 0) < freeCount;
    }

    /**
     * An epoch-millisecond time moved back the given number of calendar days.
     */
    public static long minusDays(int days, long time) {
        // Calendar.add keeps the local clock time across a daylight saving change, so the result
        // can differ by an hour from time minus days × 86,400,000.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar.getTimeInMillis();
    }

    /**
     * Whether the user has a subscription: premium features, no ads.
     */
    public static boolean isVip() {
        return vip;
    }

    /**
     * Draws a view that is not attached (a marker layout) into a bitmap of its measured size.
     */
    public static Bitmap viewToBitmap(View view) {
        // UNSPECIFIED lets the view take whatever size it wants, because there is no parent to
        // limit it.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        // The view must be laid out before draw, or its children have no positions.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Each side is at least 1 pixel because Bitmap.createBitmap rejects a zero width or
        // height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * A string resource with the styling it carries (bold and other tags).
     */
    public static SpannableString getText(Context context, int resId) {
        // Copying into a SpannableString keeps the resource's spans and lets further spans be set.
        return new SpannableString(context.getText(resId));
    }

    /**
     * A string resource whose styled (tagged) parts are also drawn in the given color.
     */
    public static SpannableString getColoredText(Context context, int resId, int color) {
        SpannableString text = getText(context, resId);
        for (StyleSpan span : text.getSpans(0, text.length(), StyleSpan.class)) {
            // The color covers exactly the range of each style span. Text outside styled parts
            // keeps its color.
            text.setSpan(new ForegroundColorSpan(color), text.getSpanStart(span), text.getSpanEnd(span), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * The app's store link, to share the app.
     */
    public static String getShareText(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Opens the share sheet for a plain text.
     */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        // An activity started from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Opens the dialer with the number filled in (no call permission needed).
     */
    public static void dialNumber(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * False for null, and for an activity that is finishing or destroyed.
     */
    public static boolean isContextAlive(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // An activity that is finishing or destroyed must not be used for dialogs or fragment
            // work.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static boolean isLocationServiceEnabled(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True if either the GPS or the network provider is on.
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Whether this app may read app usage statistics (the usage access setting).
     */
    public static boolean hasAppUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // Any mode other than MODE_ALLOWED counts as no access, MODE_DEFAULT included.
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // NameNotFoundException is the only sign of absence. Flags 0 ask for no extra package
            // data.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Whether the first "yyyy-MM-dd" day is before the second.
     */
    public static boolean isDateBefore(String date, String other) {
        return parseDate(date).before(parseDate(other));
    }

    public static boolean isSameDate(String date, String other) {
        // Both strings are parsed to the start of their day, so "2020-01-05" with a different
        // layout still fails to parse rather than compare.
        return parseDate(date).getTime() == parseDate(other).getTime();
    }

    /**
     * The "yyyy-MM-dd" day the given number of days before a day.
     */
    public static String minusDays(int days, String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // The result uses the same format as the input, "yyyy-MM-dd".
        return TimeUtil.dateFormat.format(calendar.getTime());
    }

    /**
     * Days of the week passed up to and including the given day: 1 on the first day of the
     * week (as the locale counts it), 7 on the last.
     */
    public static long getDayOfWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(date));
        // Example: with weeks starting Monday, Sunday (DAY_OF_WEEK 1) gives (1 - 2 + 7) % 7 + 1 =
        // 7 and Monday gives 1. With weeks starting Sunday, Sunday gives 1.
        return (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7 + 1;
    }

    private static Date parseDate(String date) {
        try {
            return TimeUtil.dateFormat.parse(date);
        } catch (ParseException e) {
            // A bad date becomes an unchecked IllegalArgumentException carrying the input string,
            // so callers need no ParseException handling.
            throw new IllegalArgumentException(date, e);
        }
    }

    /**
     * A usage time in seconds as hours and minutes, e.g. 5400 gives "1h 30min" and 600 "10min".
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        // Seconds under a minute are dropped, so 59 gives "0min" and 3600 gives "1h 0min".
        long minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "h " + minutes + "min";
        }
        return minutes + "min";
    }

    /**
     * The size of a difference between two usage times, without its sign.
     */
    public static String formatDurationDiff(long seconds) {
        return formatDuration(Math.abs(seconds));
    }

    /**
     * A clock time in the device's 12/24-hour format, e.g. "14:05".
     */
    public static String formatTime(Context context, long time) {
        // getTimeFormat follows the device's 24-hour setting, so the same time can show as "2:05
        // PM".
        return android.text.format.DateFormat.getTimeFormat(context).format(new Date(time));
    }

    /**
     * Epoch milliseconds to epoch seconds, as the usage table stores them.
     */
    public static long toSeconds(long millis) {
        // Integer division truncates, so 1,999 ms gives 1 s.
        return millis / 1000;
    }

    /**
     * Width in pixels of a text drawn at the given size and typeface.
     */
    public static int measureTextWidth(String text, float textSizePx, Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(textSizePx);
        paint.setTypeface(typeface);
        // Rounding up means a 10.2 px text is given 11 px and is never cut off.
        return (int) Math.ceil(paint.measureText(text));
    }
}
