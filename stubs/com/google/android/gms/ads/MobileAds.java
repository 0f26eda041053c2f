// Stand-in for com.google.android.gms.ads.MobileAds (play-services-ads, not served): initialization
// completes (the listener is called back on the main thread, as the SDK does) and the settings the
// app makes are held; the ads themselves never fill (see AdView, InterstitialAd, AppOpenAd,
// AdLoader).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** The domain of the SDK's own errors. */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();
    private static boolean appMuted;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static synchronized void setAppMuted(boolean muted) {
        appMuted = muted;
    }
}
