/*
 * Logs the nickname tap and opens a RenameDialog prefilled with the presenter's current nickname.
 * The dialog's result goes to presenter.updateNickname.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class RenameKidClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker.logEvent("set_up_my_kid_page_click", "nickname");
        // The new dialog is stored in activity.renameDialog before it is shown, replacing any
        // earlier one, so the activity always holds the latest.
        this.activity.renameDialog = new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.RenameDialog(this.activity, this.activity.presenter.nickname.getValue(), new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<String>() {
            @Override
            public final void onResult(String nickname) {
                RenameKidClick.this.activity.presenter.updateNickname(nickname);
            }
        });
        this.activity.renameDialog.show();
    }

    public RenameKidClick(SetupKidActivity activity) {
        this.activity = activity;
    }
}
