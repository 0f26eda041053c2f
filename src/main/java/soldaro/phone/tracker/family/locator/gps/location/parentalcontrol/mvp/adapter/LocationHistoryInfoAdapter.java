/*
 * Supplies custom info windows for location-history markers on a Google map. It reads the time and
 * the optional avatar URL from a LocationMarkerBean stored as each marker's tag. A marker with an
 * avatar URL gets an avatar layout, and Glide loads its image asynchronously. When the load
 * finishes, the marker and drawable are cached and the window is shown again, so the second
 * getInfoWindow call takes the cached path. A marker without a URL gets a plain time layout, and
 * an untagged marker gets the map's default window.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.LocationMarkerBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationInfoWindowBinding;

public final class LocationHistoryInfoAdapter implements GoogleMap.InfoWindowAdapter {
    private final Context context;
    /**
     * The marker whose avatar most recently finished loading, paired with avatarDrawable.
     * onResourceReady writes both together, so only one marker's avatar is cached at a time, and
     * showing another marker's window replaces it.
     */
    private Marker avatarMarker;
    private Drawable avatarDrawable;

    public LocationHistoryInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final View getInfoContents(final Marker marker) {
        // When getInfoWindow also returns null, this null makes the map draw its default info
        // window.
        return null;
    }

    @Override
    public final View getInfoWindow(final Marker marker) {
        View root;
        Object tag = marker.getTag();
        if (tag != null) {
            // The tag must be a LocationMarkerBean; any other tag type throws ClassCastException
            // here.
            LocationMarkerBean locationMarkerBean = (LocationMarkerBean) tag;
            String avatarUrl = locationMarkerBean.getAvatarUrl();
            if (avatarUrl != null) {
                final LocationHistoryAvatarMarkerBinding binding = LocationHistoryAvatarMarkerBinding.inflate(LayoutInflater.from(context));
                binding.tvTitle.setText(locationMarkerBean.getTime());
                // The avatar loaded for this marker is reused, so re-showing the window does not
                // start another load.
                if (marker.equals(avatarMarker)) {
                    binding.ivAvatar.setImageDrawable(avatarDrawable);
                    return binding.getRoot();
                }
                RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(binding.getRoot()).load(avatarUrl);
                // Once the avatar arrives, re-show the info window so the loaded image is drawn
                drawableRequestBuilder.into(new CustomTarget<Drawable>() {
                    @Override
                    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Drawable drawable = resource;
                        binding.ivAvatar.setImageDrawable(drawable);
                        avatarMarker = marker;
                        avatarDrawable = drawable;
                        // showInfoWindow makes the map call getInfoWindow again. avatarMarker now
                        // equals this marker, so that call takes the cached branch and returns
                        // without starting another load.
                        marker.showInfoWindow();
                    }

                    @Override
                    public final void onLoadCleared(Drawable drawable) {
                        // Glide calls this when it releases the image; the drawable it passes
                        // replaces the loaded avatar in this view.
                        binding.ivAvatar.setImageDrawable(drawable);
                    }
                });
                // This view is returned before the avatar arrives, so the first window shows the
                // layout without the loaded image.
                root = binding.getRoot();
            } else {
                root = null;
            }
            // Reached only when avatarUrl was null; a layout showing just the time is used
            // instead.
            if (root == null) {
                LocationInfoWindowBinding infoBinding = LocationInfoWindowBinding.inflate(LayoutInflater.from(context));
                infoBinding.tvTime.setText(locationMarkerBean.getTime());
                root = infoBinding.getRoot();
            }
            if (root != null) {
                return root;
            }
        }
        // An untagged marker returns null here, which leaves the map's default window.
        return null;
    }
}
