/*
 * Shows a full-screen, centered loading dialog with a transparent window whose content is a Lottie
 * animation.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogLoadingBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class Loading extends BaseDialog<DialogLoadingBinding> {

    public Loading(Context context) {
        super(context);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DialogUtils.applyTransparentWindow(window);
    }

    /**
     * Adds nothing over the base show(); final stops subclasses from changing it.
     */
    @Override
    public final void show() {
        super.show();
    }

    @Override
    public final void initAnimations(List<LottieAnimationView> list) {
        list.add(binding.lottieLoading);
    }

}
