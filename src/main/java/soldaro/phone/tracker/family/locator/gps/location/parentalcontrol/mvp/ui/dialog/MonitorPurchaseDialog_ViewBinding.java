package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebouncingClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ViewFinder;

public class MonitorPurchaseDialog_ViewBinding implements Unbinder {
    public final View purchaseView;

    @UiThread
    public MonitorPurchaseDialog_ViewBinding(MonitorPurchaseDialog target, View source) {
        purchaseView = ViewFinder.findRequiredView(source, R.id.tvPurchase);
        purchaseView.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
    }

}
