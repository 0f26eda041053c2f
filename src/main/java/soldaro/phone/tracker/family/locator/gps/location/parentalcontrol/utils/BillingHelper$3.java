/*
 * An Observer that takes a list of RequestInfo products and copies the first price of each known
 * product name into the BillingHelper price slots. It then builds the monthly and yearly display
 * beans and runs the onLoaded callback.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import androidx.lifecycle.Observer;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;

class BillingHelper$3 implements Observer {
    public final BillingHelper helper;
    public final Runnable onLoaded;
    /**
     * SubscriptionDispatchTask is stored in a Runnable field, so it must implement Runnable.
     */
    public BillingHelper$3(BillingHelper helper, SubscriptionDispatchTask onLoaded) {
        this.helper = helper;
        this.onLoaded = onLoaded;
    }

    @Override
    public final void onChanged(Object object) {
        List<RequestInfo> requests = (List<RequestInfo>) object;
        // A null or empty list returns before onLoaded runs, so no caller is notified for that
        // update.
        if (requests == null || requests.size() <= 0) {
            return;
        }
        for (int i = 0, length = requests.size(); i < length; i++) {
            switch (requests.get(i).name) {
                case "premium_monthly":
                    helper.monthlyProduct = SubscribePriceUtils.findFirstPrice(requests.get(i));
                    // Billing prices are in micros, so 4,990,000 becomes 4.99 before it is
                    // formatted.
                    float currency = (helper.monthlyProduct.priceAmountMicros) / 1_000_000f;
                    String price = helper.monthlyProduct.currencySymbol + SubscribePriceUtils.formatPrice(currency);
                    helper.monthlyBean.setPrice(price);
                    // The duration label is the digit 1 followed by the localized month string.
                    helper.monthlyBean.setDuration(1 + helper.activity.getString(R.string.month));
                    break;
                case "premium_yearly1":
                    helper.yearly1Product = SubscribePriceUtils.findFirstPrice(requests.get(i));
                    break;
                case "premium_yearly2":
                    helper.yearly2Product = SubscribePriceUtils.findFirstPrice(requests.get(i));
                    break;
                case "premium_yearly3":
                    helper.yearly3Product = SubscribePriceUtils.findFirstPrice(requests.get(i));
                    break;
                default:
                    break;
            }
        }
        // fillBean reads each yearly PriceItem, so those slots must have been filled by this
        // update or an earlier one. The factors 0.5, 0.6 and 0.7 give labels of 50%, 40% and 30%
        // OFF.
        BillingHelper.fillBean(helper, helper.yearly2Bean, helper.yearly2Product, 0.5f);
        BillingHelper.fillBean(helper, helper.yearly3Bean, helper.yearly3Product, 0.6f);
        BillingHelper.fillBean(helper, helper.yearly1Bean, helper.yearly1Product, 0.7f);
        // Runs only after all four beans have been filled.
        onLoaded.run();
    }
}
