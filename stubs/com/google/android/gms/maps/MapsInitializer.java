// Stand-in for com.google.android.gms.maps.MapsInitializer of play-services-maps (Google Maps SDK).
// The stand-in map needs no Play services renderer, so initialising keeps the application context
// and answers ConnectionResult.SUCCESS (0).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        MapsInitializer.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return 0;
    }

    /**
     * This getter exists only in this stub.
     */
    public static synchronized Context getContext() {
        return context;
    }
}
