/*
 * Shows an alert that a child has cancelled an SOS, built from an FcmDataBean that supplies the
 * child's tag, name, avatar URL and user id. showContent picks the form: with overlay permission
 * it inflates its own binding, loads the avatar through Glide and, whether the load succeeds or
 * fails, builds a full-screen BubbleTip popup under the bean's tag on the main thread. Without
 * that permission it falls back to the regular dialog, whose views onCreate fills. Both forms
 * offer close and show-on-map buttons that log an analytics event, and cancelSosAlert removes
 * whichever form is up and cancels the matching notification.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BubbleTip;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;
import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogCancelSignalBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.NotificationHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionHelper;

public class CancelSosDialog extends BaseDialog<DialogCancelSignalBinding> {
    /**
     * Read for the tag, name, avatar URL and user id; the popup tag comes from here in both
     * showing and teardown, so they must stay equal.
     */
    public final FcmDataBean fcmData;
    /**
     * Kept separately because the overlay form never shows this dialog and still needs a context
     * for inflation, Glide, the permission check and notification cancelling.
     */
    public final Context context;

    public CancelSosDialog(@NonNull Context context, FcmDataBean fcmData) {
        super(context);
        this.context = context;
        this.fcmData = fcmData;
    }

    // Shows the alert as a floating overlay when allowed, otherwise as a regular dialog.
    public final void showContent() {
        // Logged once per call, before either form is chosen.
        AnalyticsTracker.logEvent("receive_child_cancel_sos_dialog_display");
        FcmDataBean fcmData = this.fcmData;
        // Removes any popup already held under this tag before a new one is built under the same
        // tag.
        BubbleTip.destroy(fcmData.getTag());
        final Context context = this.context;
        final boolean hasOverlay = PermissionHelper.hasOverlayPermission(context);
        if (hasOverlay) {
            // A separate binding is inflated because this form never calls show(), so onCreate
            // does not run to fill the dialog's own views.
            final DialogCancelSignalBinding binding =
                    DialogCancelSignalBinding.inflate(LayoutInflater.from(context));
            // submit() loads without a view target, so the popup is built only inside these
            // callbacks, after the avatar load has finished either way.
            Glide.with(context)
                    .load(fcmData.getChildAvatarUrl()).listener(new RequestListener<Drawable>() {

                // Returning true marks the resource as handled by this listener.
                @Override
                public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                    // View and window work is run through a task subscribed on the main thread,
                    // since view updates must happen there.
                    Observable.create((ObservableOnSubscribe) task -> {
                            binding.ivAvatar.setImageDrawable(resource);
                            // The popup is built on the application context, not on the context
                            // this dialog was given.
                            Context applicationContext = CancelSosDialog.this.context.getApplicationContext();
                            BubbleTip.PopupBuilder builder = new BubbleTip.PopupBuilder(applicationContext);
                            builder.contentView = binding.getRoot();
                            // Full screen size, centred with zero offsets, and allowed to show
                            // over the desktop.
                            builder.width = DimenUtils.getScreenWidth();
                            builder.height = DimenUtils.getScreenHeight();
                            builder.tag = CancelSosDialog.this.fcmData.getTag();
                            builder.centerGravity();
                            builder.offsetX = 0;
                            builder.offsetY = 0;
                            builder.showOnDesktop = true;
                            builder.build();
                            // Looks the popup up again by the same tag that was set on the
                            // builder, then shows it.
                            BubbleTip.get(CancelSosDialog.this.fcmData.getTag()).show();
                    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                    return true;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                    // Same popup setup as on success, but with the default avatar image.
                    Observable.create((ObservableOnSubscribe) task -> {
                            binding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
                            Context applicationContext = CancelSosDialog.this.context.getApplicationContext();
                            BubbleTip.PopupBuilder builder = new BubbleTip.PopupBuilder(applicationContext);
                            builder.contentView = binding.getRoot();
                            builder.width = DimenUtils.getScreenWidth();
                            builder.height = DimenUtils.getScreenHeight();
                            builder.tag = CancelSosDialog.this.fcmData.getTag();
                            builder.centerGravity();
                            builder.offsetX = 0;
                            builder.offsetY = 0;
                            builder.showOnDesktop = true;
                            builder.build();
                            BubbleTip.get(CancelSosDialog.this.fcmData.getTag()).show();
                    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe();
                    // Returning false leaves the failure for Glide's normal handling.
                    return false;
                }
            }).submit();
            // This line, the name text and the click listeners run right away on the calling
            // thread, so the view is complete before either Glide callback builds the popup. The
            // colour string's first byte, b2, is its alpha, which makes the background partly
            // transparent.
            binding.getRoot().setBackgroundColor(Color.parseColor("#b2768BC1"));

            binding.tvName.setText(fcmData.getChildName());
            binding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    AnalyticsTracker.logEvent("receive_child_cancel_sos_dialog_click", "close");
                    // Removes the popup and cancels the notification; nothing further is opened.
                    cancelSosAlert(CancelSosDialog.this.context, CancelSosDialog.this.fcmData);
                }
            });
            binding.btShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(final View v) {
                    final Context context = CancelSosDialog.this.context;
                    final FcmDataBean fcmData = CancelSosDialog.this.fcmData;
                    // The alert is removed before the main screen is opened for the child's user
                    // id.
                    cancelSosAlert(context, fcmData);
                    AnalyticsTracker.logEvent("receive_child_cancel_sos_dialog_click", "show_on_map");
                    SplashPresenter.openMainForChild(fcmData.getUserId());
                }
            });
        } else {
            // Regular dialog form; show() leads to onCreate, which fills the dialog's own binding.
            super.show();
        }
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        // Only reached in the dialog form.
        super.onCreate(savedInstanceState);
        final Window window = this.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Stretches the window to the full screen in both directions, centred.
        DialogUtils.applyWindowLayout(window, attributes, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        // Outside taps are ignored, so the buttons or a cancel such as the back key are the ways
        // to close it.
        setCanceledOnTouchOutside(false);
        final DialogCancelSignalBinding binding = this.binding;
        RequestManager requestManager = Glide.with(binding.ivAvatar);
        FcmDataBean fcmData = this.fcmData;
        ((RequestBuilder) requestManager.load(fcmData.getChildAvatarUrl()).error(R.mipmap.ic_default_avatar)).into(binding.ivAvatar);
        binding.tvName.setText(fcmData.getChildName());
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                AnalyticsTracker.logEvent("receive_child_cancel_sos_dialog_click", "close");
                // In this form close only dismisses the dialog.
                CancelSosDialog.this.dismiss();
            }
        });
        binding.btShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(final View v) {
                CancelSosDialog cancelSosDialog = CancelSosDialog.this;
                cancelSosDialog.dismiss();
                AnalyticsTracker.logEvent("receive_child_cancel_sos_dialog_click", "show_on_map");
                SplashPresenter.openMainForChild(cancelSosDialog.fcmData.getUserId());
            }
        });
        // Dismissing through a button does not trigger this listener; only a cancel does, and it
        // is logged with the same close event.
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(final DialogInterface dialog) {
                AnalyticsTracker.logEvent("receive_child_cancel_sos_dialog_click", "close");
            }
        });
    }

    public final void cancelSosAlert(final Context context, final FcmDataBean fcmData) {
        // The permission is read again at teardown to decide which form to remove, rather than
        // reusing the result from showContent.
        if (PermissionHelper.hasOverlayPermission(context)) {
            BubbleTip.destroy(fcmData.getTag());
        } else {
            // Called on super to reach the base dialog's dismiss.
            super.dismiss();
        }
        NotificationHelper.INSTANCE.getClass();
        // Runs after either branch, so the notification for this bean is cancelled whichever form
        // was shown.
        NotificationHelper.cancelNotification(context, fcmData);
    }
}
