/*
 * Ignores the result string it is given, so any dialog it is passed to takes no action through it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class NoOpUnpairDialogListener implements soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object> {
    @Override
    public final void onResult(java.lang.String data) {
    }

    public NoOpUnpairDialogListener() {
    }
}
