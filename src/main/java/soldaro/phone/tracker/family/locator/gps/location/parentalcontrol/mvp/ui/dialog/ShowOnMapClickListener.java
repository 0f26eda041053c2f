/*
 * Handles the show-on-map button of the SOS popup built by SosDialog.displaySos: it removes the
 * alert through handleSos, logs the click, then asks SplashPresenter to open the main screen for
 * the user id in the FCM data.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;

class ShowOnMapClickListener implements View.OnClickListener {
    private final SosDialog dialog;

    ShowOnMapClickListener(SosDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.handleSos(dialog.context4, dialog.fcmData);
        AnalyticsTracker.logEvent("receive_child_sos_dialog_click", "show_on_map");
        SplashPresenter.openMainForChild(dialog.fcmData.getUserId());
    }
}
