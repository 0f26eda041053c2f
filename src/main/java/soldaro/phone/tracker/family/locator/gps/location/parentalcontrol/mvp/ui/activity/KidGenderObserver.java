/*
 * Shows each new gender string from the presenter in the kid gender text view.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class KidGenderObserver implements androidx.lifecycle.Observer {
    public final SetupKidActivity activity;

    public KidGenderObserver(SetupKidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value is shown as given, and a null value leaves the text empty.
        this.activity.binding.tvKidGender.setText((String) obj);
    }
}
