// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of play-services-maps (Google
// Maps SDK): the image of a marker; it keeps the bitmap it was made from.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * This getter exists only in this stub; the real descriptor exposes no image.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
