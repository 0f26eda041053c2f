// Stand-in for com.google.android.gms.maps.GoogleMap of play-services-maps (Google Maps SDK). The
// real map draws through Google Play services' renderer, which can't run here; this one draws
// nothing and keeps what the app puts on it (markers, polylines, camera position, map type, style,
// UI settings and listeners) so that it can be read back. Camera updates apply at once (no
// animation); as on the real map, the app's own camera moves are then reported on the main thread
// (onCameraMove, then onCameraIdle, once for the moves made before it runs). There are no gestures.
package com.google.android.gms.maps;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    /** The view the map is shown in; its size is the map's size. */
    View view;
    private boolean delivered;
    private boolean movePending;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
    private int mapType = MAP_TYPE_NORMAL;
    private MapStyleOptions mapStyle;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraMoveListener onCameraMoveListener;
    private OnCameraIdleListener onCameraIdleListener;
    private OnMapClickListener onMapClickListener;
    private OnMapLoadedCallback onMapLoadedCallback;

    public GoogleMap() {
    }

    static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Hands the map to callback on the main thread, as the real SDK does; the map counts as loaded from then on. */
    void deliver(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!delivered) {
                delivered = true;
                if (onMapLoadedCallback != null) {
                    postLoaded(onMapLoadedCallback);
                }
            }
            callback.onMapReady(this);
        });
    }

    private void postLoaded(OnMapLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onMapLoaded);
    }

    private int width() {
        return view != null ? view.getWidth() : 0;
    }

    private int height() {
        return view != null ? view.getHeight() : 0;
    }

    private float density() {
        Resources resources = view != null ? view.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics().density;
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        return polyline;
    }

    /** Removes all markers and polylines. */
    public final void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * getMarkers, getPolylines, getMapStyle and the listener getters exist only in this stub; the
     * real GoogleMap has no such readers. Each list is a copy.
     */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public final List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition next = update.change.apply(cameraPosition, width(), height(), density());
        cameraPosition = new CameraPosition(next.target, clampZoom(next.zoom), next.tilt, next.bearing);
        if (!movePending) {
            movePending = true;
            new Handler(Looper.getMainLooper()).post(this::reportMove);
        }
    }

    private void reportMove() {
        movePending = false;
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
        if (onCameraIdleListener != null) {
            onCameraIdleListener.onCameraIdle();
        }
    }

    /**
     * Unlike the real map, there is no duration and no onCameraMoveStarted; the move lands at
     * once.
     */
    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public final float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public final Projection getProjection() {
        return new Projection(cameraPosition, width(), height(), density());
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setMapType(int type) {
        this.mapType = type;
    }

    /** Keeps the style; answers whether its JSON parses (a style is a JSON array), as the real map reports. */
    public boolean setMapStyle(MapStyleOptions style) {
        this.mapStyle = style;
        if (style == null) {
            return true;
        }
        try {
            new JSONArray(style.getJson());
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public final MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public final OnCameraMoveListener getOnCameraMoveListener() {
        return onCameraMoveListener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public final OnCameraIdleListener getOnCameraIdleListener() {
        return onCameraIdleListener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        this.onMapClickListener = listener;
    }

    public final OnMapClickListener getOnMapClickListener() {
        return onMapClickListener;
    }

    /** The callback runs on the main thread once the map has been delivered (at once, if it already was). */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.onMapLoadedCallback = callback;
        if (delivered && callback != null) {
            postLoaded(callback);
        }
    }

    /**
     * The interface is declared, but unlike the real map there is no setInfoWindowAdapter to use
     * it.
     */
    public interface InfoWindowAdapter {
        android.view.View getInfoWindow(Marker marker);

        android.view.View getInfoContents(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }
}
