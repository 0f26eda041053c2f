package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DataSource;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DispatchRunnable2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ImageLoadListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ImageTarget;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LoadException;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.TaskDispatchRunnable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LocationHistoryAvatarMarkerBinding;

/**
 * Image-load listener for a history marker with info. It takes any Activity and a
 * LocationHistoryAvatarMarkerBinding, unlike the main-screen listeners.
 */
public final class LocationHistoryDrawer$drawWithInfo$1 implements ImageLoadListener<Drawable> {
    public final Activity activity;
    public final LocationHistoryAvatarMarkerBinding binding;
    public final LatLng latLng;
    public final GoogleMap map;

    public LocationHistoryDrawer$drawWithInfo$1(Activity activity, GoogleMap map, LatLng latLng, LocationHistoryAvatarMarkerBinding binding) {
        this.activity = activity;
        this.map = map;
        this.latLng = latLng;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object obj, ImageTarget imageTarget, DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.e(obj, "p1");
        Intrinsics.e(dataSource, "p3");
        // The success path runs on the activity's UI thread with the loaded drawable.
        this.activity.runOnUiThread(new TaskDispatchRunnable(this.binding, drawable, this.map, this.latLng, 8));
        return true;
    }

    @Override
    public final boolean onLoadFailed(LoadException loadException, ImageTarget imageTarget) {
        Intrinsics.e(imageTarget, "p2");
        this.activity.runOnUiThread(new DispatchRunnable2(this.map, this.latLng, this.binding, 12));
        return true;
    }
}
