// Stand-in for com.google.android.gms.maps.model.CameraPosition of play-services-maps (Google Maps
// SDK): where the camera of a map points (target), its zoom, tilt and bearing.
package com.google.android.gms.maps.model;

import java.util.Objects;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = Objects.requireNonNull(target, "camera target must not be null.");
        this.zoom = zoom;
        // Tilt is not range-checked and bearing is not normalised, unlike the real class.
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraPosition)) return false;
        CameraPosition other = (CameraPosition) o;
        return target.equals(other.target) && zoom == other.zoom && tilt == other.tilt && bearing == other.bearing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(target, zoom, tilt, bearing);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + ", tilt=" + tilt + ", bearing=" + bearing + "}";
    }
}
