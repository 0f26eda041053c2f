// Stand-in for com.google.android.gms.ads.AdLoadCallback (play-services-ads, not served): the load
// result of a full-screen ad; every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
