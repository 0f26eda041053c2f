/*
 * Receives the ad SDK's notice that initialization is complete and passes it to an optional
 * callback, wrapped in a TransportResult. The result is always delivered on the main thread:
 * directly when the notice already arrives there, otherwise through a task posted with
 * ThreadHelper.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {

 public final MobileAdsManager callbackHolder;

 public final AdSdkStartCallback listener;

 public AdInitListener(MobileAdsManager mobileAdsManager, AdSdkStartCallback listener) {

  callbackHolder = mobileAdsManager;
  this.listener = listener;
 }

 @Override
 public final void onInitializationComplete(InitializationStatus initializationStatus) {

  callbackHolder.getClass();

  // A null listener turns the notice into a no-op, and the status is not stored anywhere.
  if (listener != null) {
   if (ThreadHelper.getInstance().isMainThread()) {
    listener.onResult(new TransportResult(initializationStatus));
   } else {
    ThreadHelper.getInstance().postTaskLater(() -> listener.onResult(new TransportResult(initializationStatus)));
   }
  }
 }
}
