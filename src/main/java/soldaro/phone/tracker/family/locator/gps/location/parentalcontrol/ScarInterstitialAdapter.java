/*
 * Loads and shows an interstitial ad for the unit id in the metadata. The constructor wires an
 * InterstitialAdWrapper around the handler and this adapter, and loadAd passes that wrapper's load
 * callback to InterstitialAd.load. show uses whatever ad is held in loadedAd. When none is held,
 * it reports a not-loaded error through the error handler.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdapter extends ScarAdBase<InterstitialAd> implements ScarShowableAd {

 public ScarInterstitialAdapter(
  Context context,
  AdSignalStore signalStore,
  ScarAdMetadata metadata,
  AdsErrorHandler errorHandler,
  ScarInterstitialAdHandler scarInterstitialAdHandler) {

  // The parent takes metadata before signalStore, which is the reverse of this constructor's
  // order.
  super(context, metadata, signalStore, errorHandler);
  
  adListenerWrapper = new InterstitialAdWrapper(scarInterstitialAdHandler, this);
 }

 @Override
 public final void show(Activity activity) {

  Object obj = loadedAd;

  if (obj != null) {
   ((InterstitialAd) obj).show(activity);
  } else {
   adsErrorHandler.handleError(ScarErrors.notLoaded(metadata));
  }
 }

 @Override
 public final void loadAd(AdRequest adRequest) {

  String str = metadata.adUnitId;
  
  // The cast relies on the constructor having set adListenerWrapper to an InterstitialAdWrapper.
  InterstitialAdLoadCallback interstitialAdLoadCallback =
   ((InterstitialAdWrapper) adListenerWrapper).loadCallback;
  
  InterstitialAd.load(context, str, adRequest, interstitialAdLoadCallback);
 }
}
