/*
 * Shows a full-screen alarm for a child's loud signal, built from an FcmDataBean, and tears it
 * down when the user taps cancel. showAlarm starts a 60-second timer that releases the secondary
 * player when it ends. It then either builds a BubbleTip overlay keyed by the bean's tag, when
 * overlay permission is granted, or falls back to showing this dialog, whose onCreate binds the
 * same avatar, name and cancel button. dismissAlarm undoes whichever path the current permission
 * state selects, cancels the notification and stops the timer. The timer and dismissAlarm share
 * the timedOut flag so the player is not released twice.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BubbleTip;
import com.bumptech.glide.load.DataSource;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildLoudSignalBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.MediaPlayerUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.NotificationHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;

public class ChildLoudSignal extends BaseDialog<DialogChildLoudSignalBinding> {
    /**
     * Supplies the tag, avatar URL, name and token used by both the overlay and the dialog paths.
     */
    public final FcmDataBean childData;
    /**
     * Replaced on each showAlarm call; the previous timer is cancelled first, so at most one
     * countdown from this instance is live.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept so the overlay path and the timer callback can reach a Context; the overlay itself is
     * built with its application context.
     */
    public final Context hostContext;
    /**
     * Set only by the timer's onFinish; dismissAlarm reads it to skip a second release of the
     * player.
     */
    public boolean timedOut = false;

    public ChildLoudSignal(@NonNull Context context, FcmDataBean fcmDataBean) {
        super(context);
        childData = fcmDataBean;
        hostContext = context;
    }

    /**
     * Chooses the teardown path with the same overlay-permission test showAlarm uses: the overlay
     * is destroyed by tag, otherwise this dialog is dismissed through super.dismiss().
     */
    public final void dismissAlarm(Context context, FcmDataBean fcmDataBean) {
        if (PermissionHelper.hasOverlayPermission(context)) {
            BubbleTip.destroy(fcmDataBean.getTag());
        } else {
            super.dismiss();
        }
        if (!timedOut) MediaPlayerUtils.releaseSecondaryPlayer(context);
        NotificationHelper.cancelNotification(context, fcmDataBean);
        // Cancelling here keeps onFinish from releasing the player or setting timedOut after the
        // alarm is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    public final void showAlarm() {
        FcmDataBean fcmDataBean = childData;
        // Clears any tip already registered under this tag before a new one is built with the same
        // tag.
        BubbleTip.destroy(fcmDataBean.getTag());
        AnalyticsTracker.logEvent("receive_child_loud_signal_page_display");
        if (countDownTimer != null) countDownTimer.cancel();
        // 60000 ms in total with 1000 ms ticks; onTick is empty, so the only effect comes 60 s
        // after start, when onFinish marks the timeout and releases the player.
        countDownTimer = new CountDownTimer(60000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                timedOut = true;
                MediaPlayerUtils.releaseSecondaryPlayer(hostContext);
            }
        }.start();
        Context context = hostContext;
        if (PermissionHelper.hasOverlayPermission(context)) {
            // A separate binding is inflated because the overlay view is not this dialog's own
            // content.
            DialogChildLoudSignalBinding binding = DialogChildLoudSignalBinding.inflate(LayoutInflater.from(context));
            // The overlay is shown only from inside these listener callbacks, so it appears after
            // the avatar either loads or fails; submit() loads without a view target, and each
            // callback fills ivAvatar itself.
            com.bumptech.glide.Glide.with(context).load(fcmDataBean.getChildAvatarUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(@NonNull Drawable obj, @NonNull Object obj2, Target<Drawable> imageTarget, @NonNull DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = obj;
                    // subscribeOn(mainThread) runs the view update and the BubbleTip build and
                    // show on the Android main thread.
                    Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public final void subscribe(ObservableEmitter emitter) throws Throwable {
                            binding.ivAvatar.setImageDrawable(drawable);

                            Context context1 = hostContext.getApplicationContext();
                            BubbleTip.PopupBuilder builder = new BubbleTip.PopupBuilder(context1);
                            builder.contentView = binding.getRoot();
                            // Full screen width and height, centered with zero offsets, so the tip
                            // covers the whole screen.
                            builder.width = DimenUtils.getScreenWidth();
                            builder.height = DimenUtils.getScreenHeight();
                            // This tag is how destroy in showAlarm and dismissAlarm finds the tip
                            // again.
                            builder.tag = childData.getTag();
                            builder.centerGravity();
                            builder.offsetX = 0;
                            builder.offsetY = 0;
                            builder.showOnDesktop = true;
                            builder.build();
                            BubbleTip.get(childData.getTag()).show();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                    // Returning true tells Glide the resource was handled here, so it is not
                    // passed on to the target.
                    return true;
                }

                @Override
                public final boolean onLoadFailed(@Nullable GlideException loadException, @Nullable Object model, @NonNull Target<Drawable> imageTarget, boolean isFirstResource) {
                    // Same overlay build as the success branch, but with the default avatar image
                    // in place of the loaded drawable.
                    Observable.create(new ObservableOnSubscribe<Object>() {
                        @Override
                        public final void subscribe(ObservableEmitter emitter) throws Throwable {
                            binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                            Context context1 = hostContext.getApplicationContext();
                            BubbleTip.PopupBuilder builder = new BubbleTip.PopupBuilder(context1);
                            builder.contentView = binding.getRoot();
                            builder.width = DimenUtils.getScreenWidth();
                            builder.height = DimenUtils.getScreenHeight();
                            builder.tag = childData.getTag();
                            builder.centerGravity();
                            builder.offsetX = 0;
                            builder.offsetY = 0;
                            builder.showOnDesktop = true;
                            builder.build();
                            BubbleTip.get(childData.getTag()).show();
                        }
                    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                    // Returning false leaves Glide's normal failure handling in place.
                    return false;
                }
            }).submit();
            // Name and cancel handler are set on the binding right away, before either Glide
            // callback shows the overlay.
            binding.tvName.setText(fcmDataBean.getChildName());
            binding.tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    AnalyticsTracker.logEvent("receive_child_loud_signal_page_click");
                    dismissAlarm(hostContext, fcmDataBean);
                    String token = fcmDataBean.getToken();
                    // Reporting comes after dismissAlarm. If sendMessage throws, the alarm has
                    // already been stopped locally.
                    FcmMessageManager.sendMessage(ChildLoudSignal.this.context, "2001", token);
                }
            });
        } else {
            // Without overlay permission the alarm is this dialog; any exception from show() is
            // printed and swallowed, and the timer started above keeps running.
            try{
                super.show();
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(false);
        // Here Glide loads straight into the view, with the default avatar on error, so no
        // listener is needed.
        com.bumptech.glide.Glide.with(context)
                .load(childData.getChildAvatarUrl()).error(R.mipmap.ic_default_avatar).into(binding.ivAvatar);
        binding.tvName.setText(childData.getChildName());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                AnalyticsTracker.logEvent("receive_child_loud_signal_page_click");
                dismissAlarm(hostContext, childData);
                String token = childData.getToken();
                // As in the overlay path, the "2001" message goes to the bean's token after the
                // alarm is dismissed locally.
                FcmMessageManager.sendMessage(context, "2001", token);
            }
        });
    }
}
