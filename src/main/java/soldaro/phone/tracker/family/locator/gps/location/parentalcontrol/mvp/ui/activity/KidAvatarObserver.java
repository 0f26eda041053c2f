/*
 * Loads each new avatar URL from the presenter into the avatar image view using Glide.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import com.bumptech.glide.RequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

class KidAvatarObserver implements androidx.lifecycle.Observer {
    public final SetupKidActivity activity;

    /**
     * If loading fails, ic_setting_avatar is shown instead. Because Glide.with receives the view,
     * the request is tied to that view's host.
     */
    @Override
    public final void onChanged(Object obj) {
        ((RequestBuilder) com.bumptech.glide.Glide.with(this.activity.binding.ivAvatar)
            .load((String) obj)
            .error(R.mipmap.ic_setting_avatar))
            .into(this.activity.binding.ivAvatar);
    }

    public KidAvatarObserver(SetupKidActivity activity) {
        this.activity = activity;
    }
}
