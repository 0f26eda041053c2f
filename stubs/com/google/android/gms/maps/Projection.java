// Stand-in for com.google.android.gms.maps.Projection of play-services-maps (Google Maps SDK): maps
// a LatLng to a pixel of the map view for the camera at the time getProjection() was called. It is
// a plain linear projection: the camera target sits in the middle of the view, and a degree is
// 256dp * 2^zoom / 360 pixels on both axes.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    static double pixelsPerDegree(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom) / 360.0;
    }

    /**
     * Only toScreenLocation exists; the real class also has fromScreenLocation and
     * getVisibleRegion.
     */
    public Point toScreenLocation(LatLng location) {
        double scale = pixelsPerDegree(camera.zoom, density);
        double x = width / 2.0 + (location.longitude - camera.target.longitude) * scale;
        double y = height / 2.0 - (location.latitude - camera.target.latitude) * scale;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
