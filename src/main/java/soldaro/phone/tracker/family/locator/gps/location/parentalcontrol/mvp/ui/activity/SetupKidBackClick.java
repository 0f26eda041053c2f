/*
 * Makes the back arrow behave like the system back action by calling the activity's onBackPressed.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class SetupKidBackClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    public SetupKidBackClick(SetupKidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View v) {
        this.activity.onBackPressed();
    }
}
