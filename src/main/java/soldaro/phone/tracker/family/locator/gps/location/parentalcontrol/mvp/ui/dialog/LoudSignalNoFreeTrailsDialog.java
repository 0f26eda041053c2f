/*
 * Tells the user how many free loud-signal sends remain, or that none do, and offers to activate.
 * The title depends on free_send_count. The send button dismisses, logs activate and runs
 * onActivate, while the close icon logs close and dismisses. Outside taps do not cancel.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogLoudSignalNoFreeTrailsBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

/**
 * 大声信号 没有免费使用次数
 */
public class LoudSignalNoFreeTrailsDialog extends BaseDialog<DialogLoudSignalNoFreeTrailsBinding> {
    public LoudSignalNoFreeTrailsDialog(@NonNull Context context, int free_send_count, Runnable onActivate) {
        super(context);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DialogUtils.applyTransparentWindow(window);
        setCanceledOnTouchOutside(false);
        String string;
        // A count of 3 shows the two-times text and 2 shows the one-time text; any other value,
        // such as 1, 0 or 5, falls through to no_free_trials.
        if (free_send_count == 3) {
            string = context.getString(R.string.you_can_only_send_two_times);
        } else if (free_send_count == 2) {
            string = context.getString(R.string.you_can_only_send_one_times);
        } else {
            string = context.getString(R.string.no_free_trials);
        }

        binding.tvTitle.setText(string);

        binding.btnSend.setOnClickListener(v -> {
            // Dismisses before logging and calling onActivate, so the dialog is already closing
            // when the callback runs.
            dismiss();
            AnalyticsTracker.logEvent("loud_signal_subscribe_dialog_click", "activate");
            onActivate.run();
        });

        binding.ivClose.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("loud_signal_subscribe_dialog_click", "close");
            dismiss();
        });
    }


}
