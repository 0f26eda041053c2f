package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ObservableTask;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildSosBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ImageLoadListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SchedulerProvider;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ImageTarget;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LoadException;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DataSource;

/**
 * Completes an overlay SOS once the avatar load resolves, by either success or failure. Both paths
 * post their UI work to the main thread because it touches views and the window.
 */
class AvatarLoadListener implements ImageLoadListener<Drawable> {
    public final SosDialog dialog;
    public final DialogChildSosBinding binding;

    AvatarLoadListener(SosDialog dialog, DialogChildSosBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(@Nullable LoadException e, @NonNull ImageTarget target) {
        new ObservableTask<>(new FallbackAvatarTask(this)).runOn(SchedulerProvider.mainThread()).start();
        // False leaves Glide's default failure handling in place. The fallback overlay is still
        // shown.
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull Object resource, @NonNull Object model, ImageTarget target, @NonNull DataSource dataSource) {
        Drawable drawable = (Drawable) resource;
        new ObservableTask<>(new DrawableAvatarTask(this, drawable)).runOn(SchedulerProvider.mainThread()).start();
        // True marks the resource as consumed, since submit() has no view target to set.
        return true;
    }
}
