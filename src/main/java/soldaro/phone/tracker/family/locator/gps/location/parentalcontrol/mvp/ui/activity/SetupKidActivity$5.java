package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * Battery switch: turning it on needs no confirmation, but turning it off asks first through a
 * dialog.
 */
class SetupKidActivity$5 implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        // The selected state comes from the observed flag, so it reflects the current setting
        // before this click.
        if (this.activity.binding.cbBatterySwitch.isSelected()) {
            new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog(this.activity, soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog.DialogType.BATTERY_NOTIFICATION, new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SetupKidActivity$5$1(), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object>() {
                @Override
                public final void onResult(java.lang.String data) {
                    // Only the confirming button switches notifications off.
                    SetupKidActivity$5.this.activity.presenter.setBatteryNotification(false);
                }
            }).show();
        } else {
            this.activity.presenter.setBatteryNotification(true);
        }
    }

    public SetupKidActivity$5(SetupKidActivity activity) {
        this.activity = activity;
    }
}
