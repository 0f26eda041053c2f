/*
 * Gives SetGenderDialog a listener whose start, complete and error callbacks all do nothing, for
 * callers that react only to the dialog's dismissal.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SetGenderDialog;

final class NoOpSetGenderListener implements SetGenderDialog.OnSetGenderListener {

    public NoOpSetGenderListener() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError() {
    }
}
