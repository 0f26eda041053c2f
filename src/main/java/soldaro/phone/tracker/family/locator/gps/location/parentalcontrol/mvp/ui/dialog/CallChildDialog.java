/*
 * Declares a call-child dialog with only a protected no-argument constructor, which passes null to
 * the base dialog.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogCallChildBinding;

public class CallChildDialog extends BaseDialog<DialogCallChildBinding> {
    protected CallChildDialog() {
        super(null);
    }
}
