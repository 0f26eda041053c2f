// Stand-in for com.google.android.gms.ads.nativead.NativeAdView (play-services-ads, not served): the
// container a native ad is laid out in; a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike the real view, there is no setNativeAd and no setter for headline or other asset views.
 */
public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
