/*
 * Receives the result of a Glide avatar load for the child's map marker and, on either outcome,
 * redraws the marker on the UI thread. A successful load is handed to AvatarReadyRunnable; a
 * failed load draws the same marker with the default avatar image, so the map still shows the
 * child. The activity, marker layout binding and coordinates are held as final fields that both
 * runnables read.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutChildLocationAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

class AvatarTarget extends CustomTarget<Drawable> {

    public final ConnectSuccessfullyActivity activity;
    public final LayoutChildLocationAvatarMarkerBinding binding;
    public final double latitude;
    public final double longitude;

    public AvatarTarget(ConnectSuccessfullyActivity activity, LayoutChildLocationAvatarMarkerBinding binding,
                        double latitude, double longitude) {
        this.activity = activity;
        this.binding = binding;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        AvatarReadyRunnable rb = new AvatarReadyRunnable(this, drawable);
        // runOnUiThread runs the work at once when already on the UI thread and posts it
        // otherwise, so the view and map calls happen there.
        activity.runOnUiThread(rb);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The failure path repeats AvatarReadyRunnable's steps but uses the default image
                // and zoom 15 instead of 16.
                binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(binding.getRoot()));
                float v1 = 0.5f;
                float v2 = 0.9f;
                // The previous marker is removed even when googleMap is still null.
                if (null != activity.childMarker) {
                    activity.childMarker.remove();
                }
                if (null != activity.googleMap) {
                    activity.googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(latitude, longitude))
                            .icon(bitmapDescriptor)
                            .anchor(v1, v2));
                    activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                }
            }
        };
        activity.runOnUiThread(runnable);
    }

    /**
     * Nothing is done when Glide clears the request.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
