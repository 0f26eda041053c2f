/*
 * Unity SCAR banner built on a Google AdView. The constructor stores the container and size,
 * creates the AdView and wraps the handler in a ScarBannerListener. loadAd then adds the view to
 * the container, applies the size and the ad unit from the config, attaches the listener's
 * AdListener and starts the request.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;

public final class ScarBannerAd extends BaseScarAd<AdView> {
    /**
     * Height given to AdSize in loadAd, taken from the constructor's second int.
     */
    public final int adHeight;
    public final AdView adView;
    /**
     * Width given to AdSize in loadAd, taken from the constructor's first int.
     */
    public final int adWidth;
    public final RelativeLayout container;

    public ScarBannerAd(Context context, QueryInfo queryInfo, RelativeLayout relativeLayout, AdConfig adConfig, int i, int i2, ErrorHandler3 errorHandler3, ScarBannerAdHandler scarBannerAdHandler) {
        super(context, adConfig, queryInfo, errorHandler3);
        this.container = relativeLayout;
        this.adWidth = i;
        this.adHeight = i2;
        this.adView = new AdView(context);
        // The listener gets the handler and this ad; loadAd later installs the AdListener it
        // exposes on the view.
        this.listener = new ScarBannerListener(scarBannerAdHandler, this);
    }

    @Override
    public final void loadAd(AdRequest adRequest) {
        RelativeLayout relativeLayout = this.container;
        // Without a container the call returns silently: no view is added and no request is made,
        // so the handler hears nothing.
        if (relativeLayout == null || this.adView == null) {
            return;
        }
        relativeLayout.addView(this.adView);
        // AdSize takes width then height in density-independent pixels, set from the constructor's
        // i and i2.
        this.adView.setAdSize(new AdSize(this.adWidth, this.adHeight));
        this.adView.setAdUnitId(this.config.adUnitId);
        AdView adView = this.adView;
        adView.setAdListener(((ScarBannerListener) this.listener).adListener);
        this.adView.loadAd(adRequest);
    }
}
