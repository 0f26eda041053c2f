// Stand-in for com.google.android.gms.maps.CameraUpdate of play-services-maps (Google Maps SDK): a
// camera change made by CameraUpdateFactory, applied by GoogleMap.moveCamera/animateCamera to the
// map's CameraPosition and view size.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Change {
        CameraPosition apply(CameraPosition current, int width, int height, float density);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
