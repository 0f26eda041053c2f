/*
 * Handles taps on the battery switch. Turning it on calls the presenter at once, while turning it
 * off first asks for confirmation in a TwoButtonCenterDialog.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class BatterySwitchClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        // Reads the current selected state. In the shown code, only BatteryNotificationObserver
        // sets this state, and this click never flips it.
        if (this.activity.binding.cbBatterySwitch.isSelected()) {
            // The first listener is NoOpBatteryDialogListener and ignores its result. Only the
            // second listener calls setBatteryNotification(false).
            new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog(this.activity, soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog.DialogType.BATTERY_NOTIFICATION, new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.NoOpBatteryDialogListener(), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object>() {
                @Override
                public final void onResult(java.lang.String data) {
                    BatterySwitchClick.this.activity.presenter.setBatteryNotification(false);
                }
            }).show();
        } else {
            this.activity.presenter.setBatteryNotification(true);
        }
    }

    public BatterySwitchClick(SetupKidActivity activity) {
        this.activity = activity;
    }
}
