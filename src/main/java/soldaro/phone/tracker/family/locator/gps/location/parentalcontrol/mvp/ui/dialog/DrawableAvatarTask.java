/*
 * Runs when subscribed, scheduled on the main thread by AvatarLoadListener after the avatar
 * loaded: it puts the drawable into the avatar view, then builds a full-screen, centred BubbleTip
 * around the binding's root view, tagged with the FCM message tag, and shows it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BubbleTip;

class DrawableAvatarTask implements ObservableOnSubscribe<Object> {
    private final AvatarLoadListener parent;
    private final Drawable drawable;

    DrawableAvatarTask(AvatarLoadListener parent, Drawable drawable) {
        this.parent = parent;
        this.drawable = drawable;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        parent.binding.ivAvatar.setImageDrawable(drawable);
        Context appCtx = parent.dialog.context4.getApplicationContext();
        BubbleTip.PopupBuilder builder = new BubbleTip.PopupBuilder(appCtx);
        builder.contentView = parent.binding.getRoot();
        builder.width = DimenUtils.getScreenWidth();
        builder.height = DimenUtils.getScreenHeight();
        builder.tag = parent.dialog.fcmData.getTag();
        builder.centerGravity();
        builder.offsetX = 0;
        builder.offsetY = 0;
        builder.showOnDesktop = true;
        builder.build();
        // The tip is looked up by the same tag that was set on the builder, so build() has to run
        // before this line.
        BubbleTip.get(parent.dialog.fcmData.getTag()).show();
    }
}
