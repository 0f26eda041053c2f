// Stand-in for com.google.android.gms.ads.LoadAdError (play-services-ads, not served): the error a
// failed load hands to its callback. The stand-in SDK never fills, so every load ends with one
// whose code is AdRequest.ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
