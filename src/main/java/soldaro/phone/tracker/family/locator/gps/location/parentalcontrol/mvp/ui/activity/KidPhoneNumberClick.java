package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * Phone row: opens a dialog prefilled with the current number. One listener calls the number, the
 * other saves an edit through the presenter.
 */
class KidPhoneNumberClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    public KidPhoneNumberClick(SetupKidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker.logEvent("set_up_my_kid_page_click", "phone_number");
        // The prefill is read once, when the dialog opens. The third argument is the call action
        // and the fourth is the save action, so their order matters.
        new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.AddPhoneDialog(this.activity, this.activity.presenter.phoneNumber.getValue(), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.CallKidListener(this), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.String>() {
            @Override
            public final void onResult(String phone) {
                KidPhoneNumberClick.this.activity.presenter.updatePhoneNumber(phone);
            }
        }).show();
    }
}
