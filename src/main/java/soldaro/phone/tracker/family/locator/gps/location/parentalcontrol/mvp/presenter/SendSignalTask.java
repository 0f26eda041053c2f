/*
 * Runs the trial path of a loud signal for non-VIP users on the IO scheduler. It reads the
 * remaining free sends, which is 3 when none is stored, shows the no-trial dialog with that count
 * and logs an analytics label. When any sends remain, it stores one fewer and sends the FCM
 * message, and a successful send reaches startSignal through SendSignalFcmListener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmMessageUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

class SendSignalTask implements ObservableOnSubscribe<Object> {
    public final SendSignalPresenter presenter;

    @Override
    public void subscribe(ObservableEmitter emitter) throws Throwable {
        int left = PrefUserHabit.getInt(presenter.view, 3, "PREF_LEFT_SEND_SIGNAL_COUNT");
        // The dialog must go to the UI thread and is shown only while the activity is attached; it
        // gets the count before this send uses one.
        if (presenter.isViewAttached() && left <= 3) {
            presenter.view.runOnUiThread(new SendSignalNoTrialRunnable(this, left));
        }
        switch (left) {
            case 0:
                AnalyticsTracker.logEvent("loud_signal_page_click", "send_unsubscribed");
                break;
            case 1:
                AnalyticsTracker.logEvent("loud_signal_page_click", "send_3_trial");
                break;
            case 2:
                AnalyticsTracker.logEvent("loud_signal_page_click", "send_2_trial");
                break;
            case 3:
                AnalyticsTracker.logEvent("loud_signal_page_click", "send_1_trial");
                break;
            default:
                break;
        }
        // At 0 no message is sent. Example: with nothing stored the count is 3, and it becomes 2
        // before the send, whatever the send's outcome.
        if (left > 0) {
            PrefUserHabit.putInt(presenter.view, left - 1, "PREF_LEFT_SEND_SIGNAL_COUNT");
            presenter.handler.removeCallbacks(presenter.resetSignalTask);
            FcmMessageUtils.sendWithListener(presenter.view, "2000", MainPresenter.currentChild.getValue().getChildFcmToken(), new SendSignalFcmListener(this));
        }
    }

    SendSignalTask(SendSignalPresenter presenter) {
        this.presenter = presenter;
    }
}
