/*
 * Glide load callback that turns an inflated location-history avatar layout into a map marker at a
 * fixed position. Both callbacks post to the activity's UI thread and end in addMarker, so a
 * marker appears whether or not the picture loads. On failure the layout keeps whatever image it
 * was inflated with. Each callback returns true, which tells Glide the result has been handled and
 * that no target should receive it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryAvatarMarkerBinding;

public final class HistoryAvatarMarkerLoadListener implements RequestListener<Drawable> {
    /**
     * These four are captured once at construction and read only inside the UI-thread runnables,
     * so the binding that gets the image is the same one that is snapshotted.
     */
    public final Activity activity;
    public final LocationHistoryAvatarMarkerBinding binding;
    public final LatLng latLng;
    public final GoogleMap map;

    public HistoryAvatarMarkerLoadListener(Activity activity, GoogleMap map, LatLng latLng, LocationHistoryAvatarMarkerBinding binding) {
        this.activity = activity;
        this.map = map;
        this.latLng = latLng;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        final Drawable drawable = resource;
        // These Kotlin checks throw at once if the model or data source is null, before anything
        // is posted.
        Intrinsics.checkNotNullParameter(obj, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The avatar must be in the view before addMarker snapshots it, or the icon would
                // show the old image.
                binding.ivAvatar.setImageDrawable(drawable);
                addMarker(map, latLng, binding);
            }
        });
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        // Only the target is checked here; the exception and model may be null.
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addMarker(map, latLng, binding);
            }
        });
        return true;
    }

    /**
     * The icon is a bitmap snapshot of the binding's root view, so the avatar must be set first.
     * Anchor (0.5, 0.904) puts the map point under the bubble's tip; zIndex 1 draws it above the
     * other markers.
     */
    static void addMarker(GoogleMap map, LatLng latLng, LocationHistoryAvatarMarkerBinding binding) {
        // The Marker returned by the map is not kept, so nothing here can later move or remove it.
        map.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(binding.getRoot())))
                .anchor(0.5f, 0.904f).zIndex(1.0f));
    }
}
