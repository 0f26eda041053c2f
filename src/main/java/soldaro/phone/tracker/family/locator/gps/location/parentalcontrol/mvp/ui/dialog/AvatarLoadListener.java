/*
 * Receives the outcome of the Glide avatar request started by SosDialog.displaySos and hands it to
 * a task run on the Android main thread, which fills the avatar view and shows the popup:
 * FallbackAvatarTask on failure, DrawableAvatarTask with the loaded drawable on success.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildSosBinding;
import com.bumptech.glide.request.RequestListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;

class AvatarLoadListener implements RequestListener<Drawable> {
    public final SosDialog dialog;
    public final DialogChildSosBinding binding;

    AvatarLoadListener(SosDialog dialog, DialogChildSosBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
        Observable.create(new FallbackAvatarTask(this)).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        // False lets Glide go on with its own failure handling after the fallback task is queued.
        return false;
    }

    @Override
    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        Observable.create(new DrawableAvatarTask(this, drawable)).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
        // True marks the drawable as consumed here, so Glide does not pass it on to the request
        // target.
        return true;
    }
}
