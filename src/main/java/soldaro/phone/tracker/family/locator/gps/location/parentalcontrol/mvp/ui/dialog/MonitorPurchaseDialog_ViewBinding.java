/*
 * Routes clicks on the purchase view to MonitorPurchaseDialog.onViewClicked through Butter Knife,
 * using a debouncing listener that drops rapid repeated taps.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class MonitorPurchaseDialog_ViewBinding implements Unbinder {
    public final View purchaseView;

    @UiThread
    public MonitorPurchaseDialog_ViewBinding(MonitorPurchaseDialog target, View source) {
        // findRequiredView throws if the layout has no view with this id, and the message string
        // names the handler in that error.
        purchaseView = Utils.findRequiredView(source, R.id.tvPurchase, "method 'onViewClicked'");
        purchaseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Unbinding does nothing, so the click listener stays attached to the view.
     */
    @Override
    public void unbind() {
    }

}
