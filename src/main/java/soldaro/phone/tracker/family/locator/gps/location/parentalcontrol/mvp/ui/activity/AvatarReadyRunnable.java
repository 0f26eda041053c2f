/*
 * Puts a loaded avatar on the child's map marker: it sets the drawable into the marker layout,
 * renders that layout to a bitmap, removes the activity's old childMarker, adds a new marker at
 * the target's coordinates and centres the camera there.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

class AvatarReadyRunnable implements Runnable {

    public final AvatarTarget target;
    public final Drawable avatarDrawable;

    public AvatarReadyRunnable(AvatarTarget target, Drawable avatarDrawable) {
        this.target = target;
        this.avatarDrawable = avatarDrawable;
    }

    @Override
    public void run() {
        // The image must be set before the layout is rendered on the next line, or the bitmap
        // would not show the avatar.
        target.binding.ivAvatar.setImageDrawable(avatarDrawable);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(CommonUtils.viewToBitmap(target.binding.getRoot()));
        // Anchor 0.5, 0.9 places the coordinate at the horizontal middle of the icon and 90% down
        // its height, near its bottom.
        float v1 = 0.5f;
        float v2 = 0.9f;
        ConnectSuccessfullyActivity activity = target.activity;
        if (null != activity.childMarker) {
            activity.childMarker.remove();
        }
        // With no map yet, the old marker is still removed above but nothing new is drawn.
        if (null != activity.googleMap) {
            activity.googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(target.latitude, target.longitude))
                    .icon(bitmapDescriptor)
                    .anchor(v1, v2));
            activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(target.latitude, target.longitude), 16));
        }
    }
}
