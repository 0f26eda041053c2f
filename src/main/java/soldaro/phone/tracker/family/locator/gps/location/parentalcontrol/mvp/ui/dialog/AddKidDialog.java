package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogAddAnotherKidBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * Starts a new invitation for another kid: fetches a fresh invitation code and shows it with its
 * lifetime, to send with the store link or to enter on the kid's phone. When the kid's phone pairs
 * (FCM "109") while the dialog is open, the children are reloaded and the not-ready screen opens
 * for the new kid. Callers open it for subscribers only.
 */
public class AddKidDialog extends BaseDialog<DialogAddAnotherKidBinding> {
    public final BaseActivity activity;
    /**
     * Where the dialog was opened from, for analytics.
     */
    public final String source;
    /**
     * Null until a fetch succeeds. A later successful fetch replaces it.
     */
    public String shareCode;

    public AddKidDialog(@NonNull BaseActivity activity, String source) {
        super(activity);
        this.activity = activity;
        this.source = source;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with a full-size window, so the root covers the screen behind the panel.
        params.gravity = Gravity.BOTTOM;
        DialogUtils.applyWindowLayout(window, params, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(true);
        // A tap on the full-screen root dismisses the dialog.
        binding.getRoot().setOnClickListener(v -> dismiss());
        // This empty listener takes taps on the panel, so they do not reach the root and dismiss
        // the dialog.
        binding.bg.setOnClickListener(v -> {});
        binding.tvSend.setOnClickListener(v -> {
            // Logged before the code check, so a tap that only refetches still counts.
            AnalyticsTracker.logEvent("add_kid_dialog_click", source + "_send");
            // Without a code yet the tap asks for one again.
            if (TextUtils.isEmpty(shareCode)) {
                fetchShareCode();
                return;
            }
            // The code goes first and the share text second, on separate lines.
            CommonUtils.shareText(activity, shareCode + "\n" + CommonUtils.getShareText(activity));
        });
        binding.tvGetHelp.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("add_kid_dialog_click", source + "_get_help");
            InstallGuideDialog dialog = new InstallGuideDialog(activity);
            // shareCode can still be null here. setText(null) then shows an empty code in the
            // guide.
            dialog.binding.tvInvitationCode.setText(shareCode);
            dialog.show();
        });
        // Called on every create, so each new dialog asks for a fresh code.
        fetchShareCode();
    }

    public final void fetchShareCode() {
        ApiManager.fetchShareCode(activity, new OkHttpResponseCallback() {
            @Override
            public void onStart() {
                // Loading is shown on the host activity and always hidden again in onFinish, on
                // success or error.
                activity.showLoading();
            }

            @Override
            public void onSuccess(Object data) {
                InvitationCodeBean bean = (InvitationCodeBean) data;
                shareCode = bean.getShareCode();
                binding.tvCode.setText(shareCode);
                // ttl is in seconds; shown in whole minutes.
                binding.tvExpiresIn.setText(bean.getTtl() / 60 + " " + activity.getString(R.string.minutes));
            }

            @Override
            public void onError(int code, String message) {
                // On error a code fetched earlier stays shown and can still be sent.
                activity.showNetworkErrorToast();
            }

            @Override
            public void onFinish() {
                activity.dismissLoading();
            }
        });
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registered only while started, so a pairing event that arrives while the dialog is
        // stopped is missed.
        EventBusManager.getInstance().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBusManager.getInstance().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(MessageEvent messageEvent) {
        // The cast assumes every type-65 event carries an FcmDataBean.
        if (messageEvent.type == 65 && "109".equals(((FcmDataBean) messageEvent.data).getCode())) {
            // Dismissed first. refreshUser gets the host activity, which outlives the dialog.
            dismiss();
            SplashPresenter.refreshUser(activity, ((FcmDataBean) messageEvent.data).getUserId(), true);
        }
    }
}
