/*
 * Ignores the result it receives. BatterySwitchClick passes it as the battery dialog's first
 * listener, so that choice leaves the setting unchanged.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class NoOpBatteryDialogListener implements soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object> {
    @Override
    public final void onResult(java.lang.String data) {
    }

    public NoOpBatteryDialogListener() {
    }
}
