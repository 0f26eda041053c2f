/*
 * Instead of keeping its own copies, this callback reuses the titled listener's static helpers:
 * showLoaded on success and addMarker on failure. Because of that, changing the anchor, z-order or
 * snapshot in MainTitledMarkerLoadListener changes these markers too. Each callback returns true,
 * so Glide treats the load as handled.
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
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MainLocationHistoryAvatarMarkerBinding;

/**
 * Image-load listener for a main-screen marker without info. On success the loaded avatar, on
 * failure the binding as it is, becomes the marker, both through the activity's UI thread.
 */
public final class MainUntitledMarkerLoadListener implements RequestListener<Drawable> {
    public final Activity activity;
    public final MainLocationHistoryAvatarMarkerBinding binding;
    public final LatLng latLng;
    public final GoogleMap map;

    public MainUntitledMarkerLoadListener(Activity activity, GoogleMap map, LatLng latLng, MainLocationHistoryAvatarMarkerBinding binding) {
        this.activity = activity;
        this.map = map;
        this.latLng = latLng;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        final Drawable drawable = resource;
        Intrinsics.checkNotNullParameter(obj, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        // showLoaded posts to the UI thread itself, so no runOnUiThread is needed here.
        MainTitledMarkerLoadListener.showLoaded(this.activity, map, latLng, binding, drawable);
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs inside the runnable because addMarker snapshots views and changes the map.
                MainTitledMarkerLoadListener.addMarker(map, latLng, binding);
            }
        });
        return true;
    }
}
