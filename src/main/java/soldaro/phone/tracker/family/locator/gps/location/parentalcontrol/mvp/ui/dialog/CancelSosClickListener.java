/*
 * Handles the cancel button of the SOS popup built by SosDialog.displaySos: it removes the alert
 * through handleSos, logs the click, then sends the code "113" with the token from the FCM data
 * through FcmMessageManager.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;

class CancelSosClickListener implements View.OnClickListener {
    private final SosDialog dialog;

    CancelSosClickListener(SosDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.handleSos(dialog.context4, dialog.fcmData);
        AnalyticsTracker.logEvent("receive_child_sos_dialog_click", "cancel_sos_signal");
        String token = dialog.fcmData.getToken();
        FcmMessageManager.sendMessage(dialog.context, "113", token);
    }
}
