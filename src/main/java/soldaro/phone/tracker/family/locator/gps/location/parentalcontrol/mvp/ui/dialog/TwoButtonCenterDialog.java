/*
 * Shows a centered two-button dialog in one of two variants. The unpair variant keeps the layout's
 * own texts. The battery-notification variant hides the description and sets its own title,
 * confirm text and blue confirm background. Each button closes the dialog, then calls its listener
 * with an empty string. The variant is read in onCreate, so it must be set before the dialog is
 * first created.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogUnpairBinding;

public class TwoButtonCenterDialog extends BaseDialog<DialogUnpairBinding> {
    /**
     * Chooses which texts onCreate applies; UNPAIR changes nothing in the inflated layout.
     */
    public enum DialogType {
        UNPAIR,
        BATTERY_NOTIFICATION
    }

    /**
     * Both listeners are called without a null check, so both must be supplied.
     */
    public final ActionListener<Object> cancelListener;
    public final ActionListener<Object> confirmListener;
    /**
     * Defaults to UNPAIR, but the constructor always overwrites it, so a null argument makes the
     * switch in onCreate throw.
     */
    public DialogType dialogType = DialogType.UNPAIR;

    public TwoButtonCenterDialog(@NonNull BaseActivity activity, DialogType dialogType, ActionListener cancelListener, ActionListener confirmListener) {
        super(activity);
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        this.dialogType = dialogType;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, params, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(true);
        switch (dialogType) {
            case BATTERY_NOTIFICATION:
                binding.tvUnpairDes.setVisibility(View.GONE);
                binding.tvUnpairTitle.setText(getContext().getString(R.string.be_notified_when_power_low));
                binding.tvUnpair.setText(getContext().getString(R.string.turn_off));
                // Only this variant changes the confirm button's background; UNPAIR keeps the
                // layout's drawable.
                binding.tvUnpair.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_blue_r10));
                break;
            case UNPAIR:
            default:
                break;
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Both listeners receive the same empty string, so which listener is called is the
                // only signal of the user's choice.
                cancelListener.onResult("");
            }
        });

        binding.tvUnpair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                confirmListener.onResult("");
            }
        });

    }
}
