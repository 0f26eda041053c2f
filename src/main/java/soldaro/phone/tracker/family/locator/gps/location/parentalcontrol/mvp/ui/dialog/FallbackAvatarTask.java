/*
 * Does the same as DrawableAvatarTask, but runs when the Glide avatar load failed: the avatar view
 * gets the default avatar resource, then a full-screen, centred BubbleTip wrapping the binding's
 * root and tagged with the FCM message tag is built and shown on the main thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BubbleTip;

class FallbackAvatarTask implements ObservableOnSubscribe<Object> {
    private final AvatarLoadListener parent;

    FallbackAvatarTask(AvatarLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        parent.binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
        Context appCtx = parent.dialog.context4.getApplicationContext();
        BubbleTip.PopupBuilder builder = new BubbleTip.PopupBuilder(appCtx);
        builder.contentView = parent.binding.getRoot();
        builder.width = DimenUtils.getScreenWidth();
        builder.height = DimenUtils.getScreenHeight();
        // The tag ties this popup to the FCM message, so SosDialog.handleSos and displaySos can
        // remove it by calling BubbleTip.destroy with the same tag.
        builder.tag = parent.dialog.fcmData.getTag();
        builder.centerGravity();
        // The offsets are set after centerGravity(), so these are the values build() uses.
        builder.offsetX = 0;
        builder.offsetY = 0;
        builder.showOnDesktop = true;
        builder.build();
        BubbleTip.get(parent.dialog.fcmData.getTag()).show();
    }
}
