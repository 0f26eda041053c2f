/*
 * Offers two follow-ups when a call is not answered: send a loud signal, or listen to the sound
 * around. It logs analytics for the display and for each choice. Each button logs, dismisses, then
 * runs the caller's Runnable. Tapping outside cancels the dialog, which logs close. dismiss() from
 * a button does not fire the cancel listener, so no close event is logged in that case.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogKidNotAnswerCallBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

/**
 * 宝贝不接电话
 */
public class KidNotAnswerCallDialog extends BaseDialog<DialogKidNotAnswerCallBinding> {

    public KidNotAnswerCallDialog(@NonNull BaseActivity context, Runnable onSend, Runnable onListen) {
        super(context);
        // This is logged in the constructor, so it is recorded when the dialog is built, whether
        // or not show() is called.
        AnalyticsTracker.logEvent("phone_call_lead_to_dialog_display");
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DialogUtils.applyTransparentWindow(window);
        setCanceledOnTouchOutside(true);

        binding.btnSend.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("phone_call_lead_to_dialog_click","loud_signa");
            // Records the loud-signal page as reached from this dialog, before onSend runs.
            AnalyticsTracker.logEvent("loud_signal_page_display","phone_call_lead_to");
            dismiss();
            onSend.run();
        });
        binding.btnListen.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("phone_call_lead_to_dialog_click","sound_around");
            dismiss();
            onListen.run();
        });
        setOnCancelListener(dialog -> {
            AnalyticsTracker.logEvent("phone_call_lead_to_dialog_click","close");
        });
    }

}
