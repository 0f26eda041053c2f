/*
 * Handles a tap on the delete-all entry of the notifications screen's overflow popup. It closes
 * the popup, logs the click and shows a two-button confirmation dialog whose result goes to an
 * ActivityDialogListener bound to the activity. FenceNotificationActivity creates one instance per
 * opened popup.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.widget.PopupWindow;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ActivityDialogListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.TwoButtonBlueDialog;

final class DeleteAllNotificationsClick extends Lambda implements Function0 {
    /**
     * The screen whose dialog context and listener are used when the tap arrives.
     */
    public final FenceNotificationActivity activity;
    /**
     * The popup that holds the tapped entry; it is closed before the dialog appears.
     */
    public final PopupWindow popupWindow;

    @Override
    public final Object invoke() {
        // Dismissing first keeps the popup from staying on screen above the confirmation dialog.
        this.popupWindow.dismiss();
        AnalyticsTracker.logEvent("geofence_notifications_page_click", "more_delete_all");
        int noRequest = FenceNotificationActivity.NO_REQUEST;
        FenceNotificationActivity fenceNotificationActivity = this.activity;
        // The dialog needs a Context, so it takes the BaseActivity kept in the screen's activity
        // field.
        BaseActivity context = fenceNotificationActivity.activity;
        ActivityDialogListener listener = new ActivityDialogListener(fenceNotificationActivity, 0);
        new TwoButtonBlueDialog(context, R.string.do_you_want_to_delete_all_notification, R.string.cancel, R.string.delete_all, false, listener, null).show();
        // Function0 has to return an object, so Unit is returned as the empty result.
        return Unit.INSTANCE;
    }

    public DeleteAllNotificationsClick(PopupWindow popupWindow, FenceNotificationActivity fenceNotificationActivity) {
        super(0);
        this.popupWindow = popupWindow;
        this.activity = fenceNotificationActivity;
    }
}
