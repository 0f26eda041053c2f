/*
 * Receives the avatar image from a Glide load and turns it into a map marker. On success the
 * loaded drawable, and on failure the default avatar, goes into the avatar view, and then
 * ShareTempActivity renders that view into a marker. Clearing the load does nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.AvatarTempBinding;

public final class AvatarMarkerTarget extends CustomTarget<Drawable> {
	public final ShareTempActivity activity;
	public final AvatarTempBinding binding;

	public AvatarMarkerTarget(AvatarTempBinding binding, ShareTempActivity activity) {
		this.activity = activity;
		this.binding = binding;
	}

	@Override
	public void onResourceReady(final Drawable drawable, Transition<? super Drawable> transition) {
		// Both callbacks switch to the UI thread, because views and the map may only be changed
		// there.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				binding.ivAvatar.setImageDrawable(drawable);
				ShareTempActivity.showAvatarMarker(binding, activity);
			}
		});
	}

	@Override
	public void onLoadCleared(Drawable placeholder) {
	}

	@Override
	public void onLoadFailed(Drawable errorDrawable) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
				ShareTempActivity.showAvatarMarker(binding, activity);
			}
		});
	}
}
