package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceNotificationActivity;

/**
 * Confirm button of the delete-all dialog of the fence notifications screen: deletes them all.
 * mode is the caller's dialog kind (0: delete all).
 */
public final class ActivityDialogListener implements Runnable {
    public final FenceNotificationActivity activity;
    public final int mode;

    public ActivityDialogListener(FenceNotificationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // The presenter is read from the activity at run time, so the one set when the button is
        // pressed is used.
        activity.presenter.deleteAll();
    }
}
