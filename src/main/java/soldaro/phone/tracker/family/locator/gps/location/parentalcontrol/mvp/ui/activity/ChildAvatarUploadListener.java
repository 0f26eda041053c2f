/*
 * Once the kids-info dialog reports an avatar upload, loads that avatar from a local file with
 * Glide and passes it to an AvatarTarget that redraws the child's marker at the stored
 * coordinates.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import java.io.File;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.LayoutChildLocationAvatarMarkerBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.EditKidsInfoDialog;

final class ChildAvatarUploadListener implements EditKidsInfoDialog.OnAvatarUploadListener {

    public final ConnectSuccessfullyActivity activity;
    public final double latitude;
    public final double longitude;
    public final String avatarPath;

    public ChildAvatarUploadListener(ConnectSuccessfullyActivity ct, double latitude, double longitude, String avatarPath) {
        this.activity = ct;
        this.latitude = latitude;
        this.longitude = longitude;
        this.avatarPath = avatarPath;
    }

    @Override
    public void onAvatarUpload() {
        // A fresh marker layout is inflated on each call, so each load renders into its own views.
        LayoutChildLocationAvatarMarkerBinding binding = LayoutChildLocationAvatarMarkerBinding.inflate(activity.getLayoutInflater());
        RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
        // avatarPath is read as a file on the device, not fetched as a URL.
        File file = new File(avatarPath);
        RequestBuilder requestBuilder = requestManager.as(Drawable.class).load(file);
        requestBuilder.into(new AvatarTarget(activity, binding, latitude, longitude));
    }
}
