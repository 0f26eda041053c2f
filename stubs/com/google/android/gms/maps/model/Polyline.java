// Stand-in for com.google.android.gms.maps.model.Polyline of play-services-maps (Google Maps SDK): a
// line on a map, made by GoogleMap.addPolyline from its PolylineOptions.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public boolean isGeodesic() {
        return options.isGeodesic();
    }
}
