/*
 * Drives the loud-signal button for the current child. initFenceState maps the shared current
 * child to signalState, which is true when a signal may be sent and false while one sent under a
 * minute ago is still marked active. For VIP users sendSignal sends the FCM message at once;
 * otherwise it hands the trial-counting path to SendSignalTask. Both paths end in startSignal
 * after a successful send, which stamps the child and schedules resetSignalTask to clear the mark
 * 60 seconds later.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.os.Handler;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmSendManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.SendSignalModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendSignalActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public class SendSignalPresenter extends BasePresenter<SendSignalModel, SendSignalActivity> {

    public final MutableLiveData<Boolean> signalState = new MutableLiveData<>(false);

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * presenter, and resetSignalTask runs there.
     */
    public final Handler handler = new Handler();

    /**
     * Token of the child that got the last signal, kept so the reset finds that child even if the
     * current child changes in the meantime.
     */
    public String childFcmToken;

    @Override
    public final void initFenceState() {
        MainPresenter.currentChild.observe(view, child -> {
            // Example: with the sending flag set and the last send 30000 ms ago this gives false;
            // after 60000 ms, or with the flag clear, it gives true.
            if (child.isSendingSignal() && System.currentTimeMillis() - child.getLastSendSignalTime() < 60 * 1000) {
                signalState.setValue(false);
            } else {
                signalState.setValue(true);
            }
        });
    }

    public final void sendSignal() {
        if (CommonUtils.isVip()) {//send fcm message
            AnalyticsTracker.logEvent("loud_signal_page_click", "send_subscribed");
            // Cancels any pending reset so the window from this send gets the full 60 seconds.
            handler.removeCallbacks(resetSignalTask);
            FcmMessageUtils.sendWithListener(view, "2000", MainPresenter.currentChild.getValue().getChildFcmToken(), new FcmSendManager.OnSendFcmListener() {
                @Override
                public void onSuccess() {
                    startSignal(SendSignalPresenter.this);
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        } else {
            SendSignalTask task = new SendSignalTask(this);
            Observable.create(task).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
        }
    }

    /**
     * Static so the FCM listeners can call it with the presenter they hold.
     */
    public static void startSignal(SendSignalPresenter presenter) {
        MutableLiveData<ChildEntity> currentChild = MainPresenter.currentChild;
        presenter.childFcmToken = currentChild.getValue().getChildFcmToken();
        currentChild.getValue().setLastSendSignalTime(System.currentTimeMillis());
        currentChild.getValue().setSendingSignal(true);
        // Setting the same object again notifies observers, so the observer from initFenceState
        // turns signalState false.
        currentChild.setValue(currentChild.getValue());
        presenter.handler.postDelayed(presenter.resetSignalTask, 60 * 1000);
    }

    public final Runnable resetSignalTask = new Runnable() {
        @Override
        public void run() {
            // Acts only while a signal is marked active; it finds the child in the splash child
            // list by the saved token.
            if (!signalState.getValue()) {
                List<ChildEntity> children = SplashPresenter.childList.getValue();
                if (children != null) {
                    for (ChildEntity child : children) {
                        if (child.getChildFcmToken().equals(childFcmToken)) {
                            child.setLastSendSignalTime(0);
                            child.setSendingSignal(false);
                            MutableLiveData<ChildEntity> currentChild = MainPresenter.currentChild;
                            if (child.equals(currentChild.getValue())) {
                                // Posting the current child again makes the observer re-evaluate
                                // and set signalState back to true.
                                currentChild.postValue(currentChild.getValue());
                            }
                            break;
                        }
                    }
                }
            }
        }
    };
}
