/*
 * Runs when the local gender update started by SetGenderResponseCallback completes, and tells the
 * dialog's listener, if one is set, that the save finished.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import io.reactivex.rxjava3.functions.Action;

class GenderCompleteAction implements Action {
    private final SetGenderDialog dialog;

    public GenderCompleteAction(SetGenderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() throws Throwable {
        if (this.dialog.listener != null) {
            this.dialog.listener.onComplete();
        }
    }
}
