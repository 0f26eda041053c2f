/*
 * Handles a tap on a plan row of the subscription sheet. It marks only the tapped row as selected
 * and redraws the list. It then starts the billing flow for the matching price, passing a
 * PurchaseResultListener to handle the result.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BillingClientManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.SubscriptionBean;

class PlanItemClickListener implements OnItemClickListener<SubscriptionBean> {

    private final SubscriptionBottomDialog dialog;

    PlanItemClickListener(SubscriptionBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(int position, Object t) {
        for (int i = 0; i < dialog.adapter.beans.size(); i++) {
            SubscriptionBean bean = dialog.adapter.beans.get(i);
            bean.setSelected(position == i);
        }
        dialog.adapter.notifyDataSetChanged();
        PriceItem item;
        // Row 0 is the monthly bean in both list layouts the dialog builds. Any other row is the
        // yearly plan that the dialog stored in defaultPrice.
        if (position == 0) {
            item = dialog.monthlyPrice;
        }else {
            item = dialog.defaultPrice;
        }
        BillingClientManager.launchActivityRequest(dialog.activity, item.productId, item.planId, new PurchaseResultListener(dialog, item));
    }
}
