package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity;

/**
 * Confirm button of the delete-geofence dialog: deletes the edited fence.
 */
public final class FenceDeleteListener implements Runnable {
    public final FenceSettingActivity activity;

    public FenceDeleteListener(FenceSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Runs only after the user confirms in the dialog.
        activity.presenter.deleteFence();
    }
}
