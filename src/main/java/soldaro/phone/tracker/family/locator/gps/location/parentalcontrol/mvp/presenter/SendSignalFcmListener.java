/*
 * Routes an FCM send result back to the signal screen: on success it starts the presenter's signal
 * window, and failures are ignored.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmSendManager;

class SendSignalFcmListener implements FcmSendManager.OnSendFcmListener {
    public final SendSignalTask task;

    SendSignalFcmListener(SendSignalTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess() {
        SendSignalPresenter.startSignal(task.presenter);
    }

    @Override
    public void onFailure(String msg) {
    }
}
