package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DataSource;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ImageLoadListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ImageTarget;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LoadException;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MainAvatarInfoTask;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MainFallbackInfoTask;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MainLocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;

/**
 * Image-load listener for a main-screen marker with info. The success path and the failure path
 * both post their work to the activity's UI thread, whatever thread the loader calls back on.
 */
public final class LocationHistoryDrawer$drawMainWithInfo$1 implements ImageLoadListener<Drawable> {
    public final Activity activity;
    public final MainLocationHistoryAvatarMarkerBinding binding;
    public final LatLng latLng;
    public final GoogleMap map;

    public LocationHistoryDrawer$drawMainWithInfo$1(MainActivity activity, GoogleMap map, LatLng latLng, MainLocationHistoryAvatarMarkerBinding binding) {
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
        // The marker is built from the loaded drawable with the captured map, position and
        // binding.
        this.activity.runOnUiThread(new MainAvatarInfoTask(this.binding, drawable, this.map, this.latLng, 4));
        return true;
    }

    @Override
    public final boolean onLoadFailed(LoadException loadException, ImageTarget imageTarget) {
        Intrinsics.e(imageTarget, "p2");
        this.activity.runOnUiThread(new MainFallbackInfoTask(this.map, this.latLng, this.binding, 10));
        return true;
    }
}
