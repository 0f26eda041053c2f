package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ActionRunnable2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.engine.GlideException;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MainAvatarTask;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.MainLocationHistoryAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;

/**
 * Image-load listener for a main-screen marker without info. It posts MainAvatarTask on success
 * and ActionRunnable2 on failure, both through the activity's UI thread.
 */
public final class LocationHistoryDrawer$drawMainWithoutInfo$1 implements RequestListener<Drawable> {
    public final Activity activity;
    public final MainLocationHistoryAvatarMarkerBinding binding;
    public final LatLng latLng;
    public final GoogleMap map;

    public LocationHistoryDrawer$drawMainWithoutInfo$1(MainActivity activity, GoogleMap map, LatLng latLng, MainLocationHistoryAvatarMarkerBinding binding) {
        this.activity = activity;
        this.map = map;
        this.latLng = latLng;
        this.binding = binding;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object obj, Target<Drawable> imageTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = (Drawable) resource;
        Intrinsics.checkNotNullParameter(obj, "p1");
        Intrinsics.checkNotNullParameter(dataSource, "p3");
        // The drawable is handed to the task together with the captured binding, map and position.
        this.activity.runOnUiThread(new MainAvatarTask(this.binding, drawable, this.map, this.latLng, 3));
        return true;
    }

    @Override
    public final boolean onLoadFailed(GlideException loadException, Object model, Target<Drawable> imageTarget, boolean isFirstResource) {
        Intrinsics.checkNotNullParameter(imageTarget, "p2");
        this.activity.runOnUiThread(new ActionRunnable2(this.map, this.latLng, this.binding, 13));
        return true;
    }
}
