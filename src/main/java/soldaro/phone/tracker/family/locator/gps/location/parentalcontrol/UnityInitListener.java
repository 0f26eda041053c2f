/*
 * Relays the end of Unity Ads initialization to an optional AdSdkStartCallback. Success and
 * failure are reported the same way, as a TransportResult with null, so the callback cannot tell
 * them apart, and the error and message are not passed on. On the main thread the result is
 * delivered directly; otherwise it is posted as a ContinuationRunnable with flag 1.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityInitListener implements IUnityAdsInitializationListener {
  public final AppLifecycle lifecycle;
  public final AdSdkStartCallback callback;

  public UnityInitListener(AppLifecycle lifecycle, AdSdkStartCallback callback) {
    this.lifecycle = lifecycle;
    this.callback = callback;
  }

  @Override
  public final void onInitializationComplete() {
    if (callback != null) {
      if (ThreadHelper.getInstance().isMainThread()) {
        lifecycle.isMainProcess();
        callback.onResult(new TransportResult(null));
      } else {
        ThreadHelper.getInstance().postTaskLater(new ContinuationRunnable(callback, lifecycle, 1));
      }
    }
  }

  @Override
  public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    if (callback != null) {
      if (ThreadHelper.getInstance().isMainThread()) {
        lifecycle.isMainProcess();
        callback.onResult(new TransportResult(null));
      } else {
        ThreadHelper.getInstance().postTaskLater(new ContinuationRunnable(callback, lifecycle, 1));
      }
    }
  }
}
