/*
 * Glide load callback for the titled main-screen avatar marker, which also supplies the static
 * helpers its untitled sibling calls. On success, showLoaded posts to the UI thread, puts the
 * image into the layout and calls addMarker. On failure the default avatar takes its place, so a
 * marker with a picture is added either way. Each callback returns true, so Glide treats the
 * result as handled and notifies no target.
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
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MainLocationHistoryAvatarMarkerBinding;

public final class MainTitledMarkerLoadListener implements RequestListener<Drawable> {
    public final Activity activity;
    public final MainLocationHistoryAvatarMarkerBinding binding;
    public final LatLng latLng;
    public final GoogleMap map;

    public MainTitledMarkerLoadListener(Activity activity, GoogleMap map, LatLng latLng, MainLocationHistoryAvatarMarkerBinding binding) {
        this.activity = activity;
        this.map = map;
        this.latLng = latLng;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        final Drawable drawable = resource;
        // Throws at once on a null model or data source, before anything is posted.
        Intrinsics.checkNotNullParameter(obj, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        // The success path is static so MainUntitledMarkerLoadListener can reuse it; a change here
        // affects both listeners.
        showLoaded(this.activity, map, latLng, binding, drawable);
        return true;
    }

    /**
     * On the UI thread: the loaded avatar goes into the binding, which then becomes the marker.
     */
    static void showLoaded(Activity activity, GoogleMap map, LatLng latLng, MainLocationHistoryAvatarMarkerBinding binding, Drawable drawable) {
        // Swapping the two calls inside this runnable would snapshot the layout before the avatar
        // is in it.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.ivAvatar.setImageDrawable(drawable);
                addMarker(map, latLng, binding);
            }
        });
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        // Only the target is checked; the exception and model may be null.
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Sets the bundled default avatar so a failed load still yields a picture; the
                // untitled listener skips this step.
                binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                addMarker(map, latLng, binding);
            }
        });
        return true;
    }

    /**
     * The marker is a bitmap snapshot of the binding's root taken now; anchor (0.5, 0.904) puts
     * the position under the bubble's tip and zIndex 1 draws it above the other markers.
     */
    static void addMarker(GoogleMap map, LatLng latLng, MainLocationHistoryAvatarMarkerBinding binding) {
        // The returned Marker is not kept. MainUntitledMarkerLoadListener also calls this method.
        map.addMarker(new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(binding.getRoot())))
                .anchor(0.5f, 0.904f).zIndex(1.0f));
    }
}
