/*
 * Shows the loud-signal trial dialog with the remaining free count and offers an upgrade that
 * opens the subscription sheet tagged "loud_signal"; SendSignalTask posts it to the UI thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.LoudSignalNoFreeTrailsDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SubscriptionBottomDialog;

class SendSignalNoTrialRunnable implements Runnable {
    public final SendSignalTask task;

    public final int remainingCount;

    SendSignalNoTrialRunnable(SendSignalTask task, int remainingCount) {
        this.task = task;
        this.remainingCount = remainingCount;
    }

    @Override
    public void run() {
        Context context = task.presenter.view;
        // The sheet is built only when the dialog runs this action, and the cast requires the
        // presenter's view to be an AppCompatActivity.
        Runnable upgrade = () -> new SubscriptionBottomDialog((AppCompatActivity) task.presenter.view, "loud_signal").loadAndShow();
        new LoudSignalNoFreeTrailsDialog(context, remainingCount, upgrade).show();
    }
}
