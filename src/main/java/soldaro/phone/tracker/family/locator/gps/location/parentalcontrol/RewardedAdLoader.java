/*
 * Loads and shows a Google rewarded ad for one ad unit. loadAd requests it with the config's ad
 * unit id and the load callback held by RewardedCallbacks. show displays the ad in the base
 * class's ad field with the reward listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

public final class RewardedAdLoader extends BaseAdLoader<RewardedAd> implements RewardedAdHandler{


    public RewardedAdLoader(Context context, QueryInfo queryInfo, AdInfo info, ErrorHandler3 errorHandler, ScarRewardedAdHandler callback) {
        super(context, info, queryInfo, errorHandler);
        this.callbacks = new RewardedCallbacks(callback,this);
    }

    @Override
    public final void show(Activity activity) {
        Object loaded = this.ad;
        // Without a loaded ad, a not-loaded error goes to the error handler instead of throwing.
        if(loaded != null) {
            ((RewardedAd) loaded).show(activity,((RewardedCallbacks)this.callbacks).rewardListener);
        } else {
            AdErrorHelper error = AdErrorHelper.notLoaded(config);
            errorHandler.handleError(error);
        }
    }

    @Override
    public final void loadAd(AdRequest request) {
        String adUnitId = config.adUnitId;
        // The cast relies on callbacks being the RewardedCallbacks set in the constructor.
        RewardedAdLoadCallback loadCallback = ((RewardedCallbacks)this.callbacks).loadCallback;
        RewardedAd.load(context, adUnitId, request, loadCallback);
    }
}
