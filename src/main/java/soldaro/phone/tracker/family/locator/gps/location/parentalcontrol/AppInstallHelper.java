package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's Google Play page.
 */
public final class AppInstallHelper {

    /**
     * Opens the store page of packageName in the Play Store app, or in the browser when no store
     * app can take it.
     */
    public static void openStorePage(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NEW_TASK lets this be called with a non-activity context, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Used when no app handles market links. If no app handles https either, this start
            // throws to the caller.
            Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(web);
        }
    }
}
