/*
 * Static wrappers that each forward to one platform call. They clear the notification delegate or
 * the WebView render-process client by passing null, set a shortcut's locus id, or forward a
 * pre-pause event to the given callbacks.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.webkit.WebView;

public final class ApiCompat2 {

 public static void clearNotificationDelegate(NotificationManager notificationManager) {
  notificationManager.setNotificationDelegate(null);
 }

 public static void applyLocusId(ShortcutInfo.Builder builder, LocusId id) {
  builder.setLocusId(id);
 }

 public static void clearWebViewClient(WebView webView) {
  webView.setWebViewRenderProcessClient(null);
 }

 /**
  * Only the given callbacks see the activity; no other lifecycle step runs here.
  */
 public static void notifyPrePaused(Activity activity, ActivityCallbacks callbacks) {
  callbacks.onActivityPrePaused(activity);
 }
}
