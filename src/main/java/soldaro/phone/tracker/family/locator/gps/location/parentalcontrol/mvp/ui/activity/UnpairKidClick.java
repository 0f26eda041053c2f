package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * Unpair row: unpairing happens only after the user confirms in the dialog.
 */
class UnpairKidClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        // Logged on the tap, before the user has confirmed anything.
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker.logEvent("set_up_my_kid_page_click", "unpair_kid");
        // Listener order follows the dialog's buttons: the no-op goes to the first button, the
        // unpair call to the second.
        new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog(this.activity, soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonCenterDialog.DialogType.UNPAIR, new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.NoOpUnpairDialogListener(), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object>() {
            @Override
            public final void onResult(String data) {
                // data is ignored. The confirming tap alone triggers the unpair.
                UnpairKidClick.this.activity.presenter.unpairKid();
            }
        }).show();
    }

    public UnpairKidClick(SetupKidActivity activity) {
        this.activity = activity;
    }
}
