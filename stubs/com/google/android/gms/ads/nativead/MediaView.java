// Stand-in for com.google.android.gms.ads.nativead.MediaView (play-services-ads, not served): the
// view a native ad's image or video goes in; a plain FrameLayout.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Unlike the real view, there is no setMediaContent and no AttributeSet constructor for XML
 * inflation.
 */
public final class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
