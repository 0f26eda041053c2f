/*
 * Declares OtherContactMethodsDialog as an empty class with no fields or methods.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

public class OtherContactMethodsDialog {
}
