/*
 * Wraps a Google Mobile Ads rewarded ad for a Unity SCAR handler. The constructor builds a
 * RewardedAdListenerWrapper around the handler. loadAd hands that wrapper's load callback to
 * RewardedAd.load for the metadata's ad unit id, and show plays the ad held in loadedAd with the
 * wrapper's reward listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdWrapper extends ScarAdBase<RewardedAd> implements ShowableAd {
    public RewardedAdWrapper(Context context, AdRequestProvider requestProvider, AdMetadata metadata, ErrorHandler3 errorHandler, ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, metadata, requestProvider, errorHandler);
        // Sets the inherited listenerWrapper after super(); show and loadAd both cast it back to
        // RewardedAdListenerWrapper, so storing another type there breaks both.
        this.listenerWrapper = new RewardedAdListenerWrapper(scarRewardedAdHandler, this);
    }

    @Override
    public final void show(Activity activity) {
        Object rewardedAd = this.loadedAd;
        if (rewardedAd != null) {
            ((RewardedAd) rewardedAd).show(activity, ((RewardedAdListenerWrapper) this.listenerWrapper).rewardListener);
        } else {
            // Calling show before loadedAd is set reports an ad-not-loaded error for this metadata
            // instead of throwing.
            this.errorHandler.handleError(ScarAdError.adNotLoaded(this.metadata));
        }
    }

    @Override
    public final void loadAd(AdRequest request) {
        String adUnitId = this.metadata.adUnitId;
        RewardedAdLoadCallback loadCallback = ((RewardedAdListenerWrapper) this.listenerWrapper).loadCallback;
        RewardedAd.load(this.context, adUnitId, request, loadCallback);
    }
}
