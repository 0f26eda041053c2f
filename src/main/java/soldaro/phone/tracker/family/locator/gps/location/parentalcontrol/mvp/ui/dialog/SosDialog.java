/*
 * Presents an SOS alert carried by FCM data in one of two forms. displaySos first destroys any
 * BubbleTip with the message's tag. With overlay permission it inflates a separate binding and
 * starts a Glide avatar load whose AvatarLoadListener later shows that binding as a full-screen
 * BubbleTip; without it, it shows this dialog, whose onCreate fills its own binding. Both forms
 * have the same two buttons, each calling handleSos. Cancel then sends "113" with the token, and
 * show-on-map opens the child's main screen.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChildSosBinding;
import com.bumptech.glide.RequestManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BubbleTip;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.MediaPlayerUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.NotificationHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import com.bumptech.glide.RequestBuilder;

public class SosDialog extends BaseDialog<DialogChildSosBinding> {
    public final FcmDataBean fcmData;
    public final Context context4;

    public SosDialog(@NonNull Context mContext, FcmDataBean fcmData) {
        super(mContext);
        this.context4 = mContext;
        this.fcmData = fcmData;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = window;
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Centre gravity plus MATCH_PARENT width and height make the dialog window fill the
        // screen.
        DialogUtils.applyWindowLayout(dialogWindow, attributes, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, dialogWindow);
        setCanceledOnTouchOutside(false);

        RequestManager requestManager = Glide.with(binding.ivAvatar);
        // If the URL fails to load, Glide shows the default avatar, the same image
        // FallbackAvatarTask uses for the popup form.
        RequestBuilder builder = (RequestBuilder) requestManager.load(fcmData.getChildAvatarUrl()).error(R.mipmap.ic_default_avatar);
        builder.into(binding.ivAvatar);
        binding.tvName.setText(fcmData.getChildName());

        binding.tvShowOnMap.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("receive_child_sos_dialog_click", "show_on_map");
            handleSos(context4, fcmData);
            SplashPresenter.openMainForChild(fcmData.getUserId());
        });
        binding.tvCancel.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("receive_child_sos_dialog_click", "cancel_sos_signal");
            handleSos(context4, fcmData);
            String token = fcmData.getToken();
            FcmMessageManager.sendMessage(context4, "113", token);
        });
    }

    /**
     * Removes whichever form of the alert is showing, choosing by the current overlay permission
     * just as displaySos does. It then releases the primary media player and cancels the
     * notification for this FCM data. Every button handler of both forms calls it.
     */
    public final void handleSos(Context context, FcmDataBean fcmData) {
        if (PermissionHelper.hasOverlayPermission(context)) {
            BubbleTip.destroy(fcmData.getTag());
        } else {
            dismiss();
        }
        MediaPlayerUtils.releasePrimaryPlayer(context);
        NotificationHelper.cancelNotification(context, fcmData);
    }

    public final void displaySos() {
        AnalyticsTracker.logEvent("receive_child_sos_dialog_display");
        FcmDataBean fcmData = this.fcmData;
        // Remove any existing tip tagged with this FCM message
        BubbleTip.destroy(fcmData.getTag());
        Context context = context4;
        boolean hasOverlay = PermissionHelper.hasOverlayPermission(context);
        if (hasOverlay) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // A fresh binding, not the dialog's own, becomes the popup's content view in the
            // avatar tasks.
            DialogChildSosBinding binding = DialogChildSosBinding.inflate(inflater);
            // Load avatar with fallback handling
            Glide.with(context)
                    .load(fcmData.getChildAvatarUrl())
                    .listener(new AvatarLoadListener(this, binding))
                    .submit();

            // Color.parseColor reads this as #AARRGGBB, so the first two hex digits give the alpha
            // of this overlay tint.
            binding.getRoot().setBackgroundColor(Color.parseColor("#b2768BC1"));

            // These run right after submit() returns; the popup itself is shown later, from the
            // listener's callback, through a task scheduled on the main thread.
            binding.tvName.setText(fcmData.getChildName());
            binding.tvShowOnMap.setOnClickListener(new ShowOnMapClickListener(this));
            binding.tvCancel.setOnClickListener(new CancelSosClickListener(this));
        } else {
            // Dialog.show() calls onCreate on the first show, which loads the avatar and wires the
            // buttons for this form.
            super.show();
        }
    }
}
