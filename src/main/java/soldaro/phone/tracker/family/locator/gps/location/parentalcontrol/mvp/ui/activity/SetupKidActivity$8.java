package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * Unpair row: unpairing happens only after the user confirms in the dialog.
 */
class SetupKidActivity$8 implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker.logEvent("set_up_my_kid_page_click", "unpair_kid");
        new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog(this.activity, soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog.DialogType.UNPAIR, new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SetupKidActivity$8$1(), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object>() {
            @Override
            public final void onResult(String data) {
                SetupKidActivity$8.this.activity.presenter.unpairKid();
            }
        }).show();
    }

    public SetupKidActivity$8(SetupKidActivity activity) {
        this.activity = activity;
    }
}
