/*
 * Runs on the CThreadPoolExecutor after JoinedChildListCallback finds the joined child with a
 * location. It records guide step 2 and the child id in PrefUtils off the main thread. It then
 * switches to the UI thread to open ConnectSuccessfullyActivity for that child and finish the
 * splash activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Intent;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ConnectSuccessfullyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

class ShowConnectSuccessRunnable implements Runnable {
    public final JoinedChildListCallback childrenCallback;

    ShowConnectSuccessRunnable(JoinedChildListCallback childrenCallback) {
        this.childrenCallback = childrenCallback;
    }

    @Override
    public final void run() {
        final JoinedChildListCallback callback = this.childrenCallback;
        PrefUtils.setGuideChildStep(callback.activity, 2);
        PrefUtils.setGuideChildId(callback.activity, callback.childId);
        callback.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                // The attachment check runs on the UI thread. If the view is gone, the preferences
                // stay written but no screen opens.
                if (callback.joinCallback.presenter.isViewAttached()) {
                    Intent intent = new Intent(callback.activity, ConnectSuccessfullyActivity.class);
                    intent.putExtra("childId", callback.childId);
                    callback.activity.startActivity(intent);
                    AppManager.getInstance().finishActivity(callback.activity);
                }
            }
        });
    }
}
