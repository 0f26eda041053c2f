/*
 * Copies the presenter's battery-notification LiveData onto the battery switch's selected state,
 * so the switch shows whatever value the presenter holds.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class BatteryNotificationObserver implements androidx.lifecycle.Observer {
    public final SetupKidActivity activity;

    public BatteryNotificationObserver(SetupKidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be a non-null Boolean, because unboxing null would throw.
        this.activity.binding.cbBatterySwitch.setSelected(((Boolean) obj).booleanValue());
    }
}
