/*
 * Logs the gender tap and shows ChooseGenderDialog, whose two runnables send BOY or GIRL to
 * presenter.updateGender. This class does not touch the gender label itself.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class ChooseGenderClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker.logEvent("set_up_my_kid_page_click", "gender");
        // The order of the runnables matters: the first passes BOY and the second GIRL, so
        // swapping them swaps the choices.
        new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChooseGenderDialog(this.activity, new java.lang.Runnable() {
            @Override
            public final void run() {
                ChooseGenderClick.this.activity.presenter.updateGender(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender.BOY);
            }
        }, new java.lang.Runnable() {
            @Override
            public final void run() {
                ChooseGenderClick.this.activity.presenter.updateGender(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender.GIRL);
            }
        }).show();
    }

    public ChooseGenderClick(SetupKidActivity activity) {
        this.activity = activity;
    }
}
