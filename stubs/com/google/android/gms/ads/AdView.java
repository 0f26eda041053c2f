// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served): a banner view that
// holds its ad unit id, size and listener; each load ends in "no fill", reported to the listener
// on the main thread as the SDK reports load results.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    /**
     * Nothing checks that the ad size and unit id are set; the SDK throws IllegalStateException
     * when either is missing.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN));
            }
        });
    }

    // No ad is ever shown, so there is no refresh or playback to pause or resume.
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        adListener = null;
        removeAllViews();
    }
}
