// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served). The
// stand-in AdLoader never fills, so no native ad is ever handed to the app.
package com.google.android.gms.ads.nativead;

/**
 * Only destroy() exists; the real class also has getHeadline() and the other asset getters.
 */
public abstract class NativeAd {

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
