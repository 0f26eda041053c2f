// Stand-in for com.google.android.gms.maps.model.LatLngBounds of play-services-maps (Google Maps
// SDK): the south-west and north-east corners of a box; the Builder grows it over included points.
package com.google.android.gms.maps.model;

/**
 * There is no contains(), including() or static builder(), unlike the real class.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        if (northeast.latitude < southwest.latitude) {
            throw new IllegalArgumentException("southern latitude exceeds northern latitude (" + southwest.latitude
                    + " > " + northeast.latitude + ")");
        }
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double lng = northeast.longitude >= southwest.longitude
                ? (southwest.longitude + northeast.longitude) / 2.0
                : (southwest.longitude + northeast.longitude + 360.0) / 2.0;
        return new LatLng((southwest.latitude + northeast.latitude) / 2.0, lng);
    }

    @Override
    public String toString() {
        return "LatLngBounds{southwest=" + southwest + ", northeast=" + northeast + "}";
    }

    public static final class Builder {
        private double south = Double.POSITIVE_INFINITY;
        private double north = Double.NEGATIVE_INFINITY;
        private double west = Double.NaN;
        private double east = Double.NaN;

        public Builder include(LatLng point) {
            south = Math.min(south, point.latitude);
            north = Math.max(north, point.latitude);
            double lng = point.longitude;
            if (Double.isNaN(west)) {
                west = lng;
                east = lng;
            } else if (!contains(lng)) {
                // Widen towards the side that makes the box smaller, as the real builder does.
                if (((west - lng + 360.0) % 360.0) < ((lng - east + 360.0) % 360.0)) {
                    west = lng;
                } else {
                    east = lng;
                }
            }
            return this;
        }

        private boolean contains(double lng) {
            return west <= east ? west <= lng && lng <= east : west <= lng || lng <= east;
        }

        public LatLngBounds build() {
            if (Double.isNaN(west)) {
                throw new IllegalStateException("no included points");
            }
            return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        }
    }
}
