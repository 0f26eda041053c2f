/*
 * Map helpers for location history. Two recursive routines zoom the camera out in 0.1 steps until
 * an avatar point and an origin point both sit below fixed top margins. Two draw routines inflate
 * the main avatar marker layout, with or without a title, and start a 53dp Glide load whose
 * listener adds the marker. The zoom routines move the camera synchronously and re-read the
 * projection on each pass. They take their focus point from the map view's current size.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MainLocationHistoryAvatarMarkerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LocationHistoryDrawer {
    public static final LocationHistoryDrawer INSTANCE = new LocationHistoryDrawer();

    // Zooms out step by step while either marker sits too close to the top of the map.
    public static void zoomOutUntilVisible(GoogleMap map, MapView mapView, LatLng avatarLatLng, LatLng originLatLng, int i) {
        // i is a step budget: a call with i = 2 can zoom at i = 2, 1 and 0, so at most three steps
        // or 0.3 zoom levels. Reaching the map's minimum zoom also stops it.
        if (i < 0 || map.getMinZoomLevel() == map.getCameraPosition().zoom) {
            return;
        }
        Point screenLocation = map.getProjection().toScreenLocation(avatarLatLng);
        Intrinsics.checkNotNullExpressionValue(screenLocation, "toScreenLocation(...)");
        // A negative result means a point is too close to the top: the avatar needs 17dp above it
        // and the origin 77dp. At 2x density an avatar at y = 20px gives 20 - 34 = -14, so the
        // camera zooms out.
        if (Math.min(screenLocation.y - DimenUtils.dpToPx(17.0f), map.getProjection().toScreenLocation(originLatLng).y - DimenUtils.dpToPx(77.0f)) < 0) {
            // The focus point, centred and 57dp above the bottom edge, keeps its screen place
            // while the view zooms around it, which pulls points near the top downward.
            map.moveCamera(CameraUpdateFactory.zoomBy(-0.1f, new Point(mapView.getWidth() / 2, mapView.getHeight() - DimenUtils.dpToPx(57.0f))));
            zoomOutUntilVisible(map, mapView, avatarLatLng, originLatLng, i - 1);
        }
    }

    /**
     * Same loop with larger margins: 35dp above the avatar, 100dp above the origin, and a focus
     * point 50dp above the bottom.
     */
    public static void zoomOutUntilVisibleWithPadding(GoogleMap map, MapView mapView, LatLng avatarLatLng, LatLng originLatLng, int i, int i2) {
        if (i < 0 || map.getMinZoomLevel() == map.getCameraPosition().zoom) {
            return;
        }
        Point screenLocation = map.getProjection().toScreenLocation(avatarLatLng);
        Intrinsics.checkNotNullExpressionValue(screenLocation, "toScreenLocation(...)");
        if (Math.min(screenLocation.y - DimenUtils.dpToPx(35.0f), map.getProjection().toScreenLocation(originLatLng).y - DimenUtils.dpToPx(100.0f)) < 0) {
            map.moveCamera(CameraUpdateFactory.zoomBy(-0.1f, new Point(mapView.getWidth() / 2, mapView.getHeight() - DimenUtils.dpToPx(50.0f))));
            zoomOutUntilVisibleWithPadding(map, mapView, avatarLatLng, originLatLng, i - 1, i2 - 1);
        }
    }

    /**
     * Puts the child's avatar marker on the main map at latLng, with title shown above the
     * avatar. The avatar loads first; the marker is added by the load listener.
     */
    public static void drawMainWithInfo(Activity activity, GoogleMap map, LatLng latLng, String avatarUrl, String title) {
        MainLocationHistoryAvatarMarkerBinding binding = MainLocationHistoryAvatarMarkerBinding.inflate(LayoutInflater.from(activity));
        binding.tvTitle.setText(title);
        binding.tvTitle.setVisibility(View.VISIBLE);
        // Glide scales the avatar to a 53dp square before the listener puts it into the layout.
        int avatarSize = DimenUtils.dpToPx(53.0f);
        // submit() loads into a future, not a view, so the listener is the only place the image is
        // used; the future itself is dropped.
        Glide.with(activity).load(avatarUrl).override(avatarSize, avatarSize)
                .listener(new MainTitledMarkerLoadListener(activity, map, latLng, binding)).submit();
    }

    /**
     * Same marker without the title.
     */
    public static void drawMainWithoutInfo(Activity activity, GoogleMap map, LatLng latLng, String avatarUrl) {
        MainLocationHistoryAvatarMarkerBinding binding = MainLocationHistoryAvatarMarkerBinding.inflate(LayoutInflater.from(activity));
        // GONE rather than invisible, so the title takes no space in the snapshotted bubble.
        binding.tvTitle.setVisibility(View.GONE);
        int avatarSize = DimenUtils.dpToPx(53.0f);
        // On failure this listener keeps the layout's own image, whereas the titled one sets the
        // default avatar.
        Glide.with(activity).load(avatarUrl).override(avatarSize, avatarSize)
                .listener(new MainUntitledMarkerLoadListener(activity, map, latLng, binding)).submit();
    }
}
