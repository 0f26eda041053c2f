// Stand-in for com.google.android.gms.maps.CameraUpdateFactory of play-services-maps (Google Maps
// SDK): makes the camera changes that the app asks for; pixel amounts use the linear projection of
// Projection.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(latLng, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(latLng, GoogleMap.clampZoom(zoom), current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((current, width, height, density) -> {
            if (width == 0 || height == 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
            double lngSpan = bounds.northeast.longitude >= bounds.southwest.longitude
                    ? bounds.northeast.longitude - bounds.southwest.longitude
                    : bounds.northeast.longitude - bounds.southwest.longitude + 360.0;
            // Degrees are linear here, not Mercator as on the real map, so boxes far from the
            // equator get another zoom.
            double unit = Projection.pixelsPerDegree(0.0f, density);
            double zoomX = Math.log(Math.max(1, width - 2 * padding) / (unit * lngSpan)) / Math.log(2.0);
            double zoomY = Math.log(Math.max(1, height - 2 * padding) / (unit * latSpan)) / Math.log(2.0);
            return new CameraPosition(bounds.getCenter(), GoogleMap.clampZoom((float) Math.min(zoomX, zoomY)),
                    current.tilt, current.bearing);
        });
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((current, width, height, density) -> {
            double scale = Projection.pixelsPerDegree(current.zoom, density);
            // Each pixel is the same change of latitude here, which is not so on the real Mercator
            // map.
            LatLng target = new LatLng(current.target.latitude - yPixel / scale, current.target.longitude + xPixel / scale);
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        });
    }

    /** Zooms by amount and keeps the place under the focus pixel where it is on the screen. */
    public static CameraUpdate zoomBy(float amount, Point focus) {
        return new CameraUpdate((current, width, height, density) -> {
            float zoom = GoogleMap.clampZoom(current.zoom + amount);
            double before = Projection.pixelsPerDegree(current.zoom, density);
            double after = Projection.pixelsPerDegree(zoom, density);
            double dx = focus.x - width / 2.0;
            double dy = focus.y - height / 2.0;
            double focusLat = current.target.latitude - dy / before;
            double focusLng = current.target.longitude + dx / before;
            LatLng target = new LatLng(focusLat + dy / after, focusLng - dx / after);
            return new CameraPosition(target, zoom, current.tilt, current.bearing);
        });
    }
}
