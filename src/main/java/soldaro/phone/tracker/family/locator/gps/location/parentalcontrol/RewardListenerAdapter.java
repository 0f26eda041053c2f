/*
 * Adapts ad load events to a rewarded-ad callback. A loaded ad is wrapped in a RewardedAdResult,
 * and an error is passed on unchanged. A null callback drops both events.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class RewardListenerAdapter implements AdLoadListener {

 public final RewardedAdCallback callback;

 public RewardListenerAdapter(RewardedAdCallback rewardedAdCallback) {

  callback = rewardedAdCallback;
 }

 @Override
 public final void onAdLoaded(AdData adData) {

  // The cast throws if the loaded data is not an AdListener2, even when the callback is null.
  AdListener2 ad = (AdListener2) adData;
  
  if (callback != null) {
   callback.onSuccess(new RewardedAdResult(ad));
  }
 }

 @Override
 public final void onAdFailed(AdErrorInfo adError) {

  if (callback != null) {
   callback.onFailure(adError);
  }
 }
}
