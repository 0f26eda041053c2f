/*
 * Shows each new phone number string from the presenter in the number text view, exactly as given.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class KidPhoneNumberObserver implements androidx.lifecycle.Observer {
    public final SetupKidActivity activity;

    public KidPhoneNumberObserver(SetupKidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.binding.tvNumber.setText((String) obj);
    }
}
