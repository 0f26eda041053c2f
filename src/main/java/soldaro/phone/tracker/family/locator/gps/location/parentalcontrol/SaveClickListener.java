package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity;

/**
 * Save button of the leave-without-saving dialog: saves the fence as the save button does.
 */
public final class SaveClickListener implements Runnable {
    public final FenceSettingActivity activity;

    public SaveClickListener(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The presenter is read from the activity when the button is pressed, not when this
        // listener is built.
        activity.presenter.saveFence();
    }
}
