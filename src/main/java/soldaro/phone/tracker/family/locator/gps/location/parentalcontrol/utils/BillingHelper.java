/*
 * Holds the subscription offers for an AppCompatActivity: four PriceItem slots, matching
 * SubscriptionBean display models and the product chosen for purchase. The constructor reads the
 * stored first-connected time on the IO scheduler and posts a BillingConnectTask back to the UI
 * thread. subscribe starts the billing flow for selectedProduct. On a completed purchase it logs
 * analytics, updates VIP status, posts an event and shows a toast.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.Purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BillingClientManager;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.SubscriptionBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

public class BillingHelper {

    /**
     * These slots stay null until an observer assigns them from loaded product details; fillBean
     * dereferences whichever one it is given.
     */
    public PriceItem monthlyProduct, yearly2Product, yearly1Product, yearly3Product;
    public final SubscriptionBean monthlyBean = new SubscriptionBean();
    public final SubscriptionBean yearly2Bean = new SubscriptionBean();
    public final SubscriptionBean yearly1Bean = new SubscriptionBean();
    public final SubscriptionBean yearly3Bean = new SubscriptionBean();
    public SubscriptionBean currentBean;
    /**
     * subscribe returns without any action while this is null.
     */
    public PriceItem selectedProduct;
    public final AppCompatActivity activity;

    /**
     * Stays -1 until the constructor's background task reads the preference, which also defaults
     * to -1.
     */
    public long firstConnectedTime = -1;

    /**
     * Marks the bean selected and sets the real price, plus an "original" price equal to the real
     * price divided by discount. The percentage label is (1 - discount) * 100, truncated by the
     * int cast. For example, 29.99 with discount 0.5 gives an original price of 59.98 and "50%
     * OFF".
     */
    public static void fillBean(BillingHelper helper, SubscriptionBean subscriptionBean, PriceItem priceItem, float discount) {
        subscriptionBean.setSelected(true);
        float price = priceItem.priceAmountMicros / 1_000_000f;
        float yearlyPrice = price / discount;
        String formattedOriginalPrice = SubscribePriceUtils.formatPrice(yearlyPrice);
        subscriptionBean.setDiscount((int) ((1 - discount) * 100) + "% OFF");
        subscriptionBean.setDuration(12 + helper.activity.getString(R.string.months));
        subscriptionBean.setPrice(priceItem.currencySymbol + SubscribePriceUtils.formatPrice(price));
        subscriptionBean.setOriginalPrice(priceItem.currencySymbol + formattedOriginalPrice);
    }

    public BillingHelper(AppCompatActivity activity, OnSubscriptionListener listener) {
        this.activity = activity;

        ObservableOnSubscribe<Object> holder = new ObservableOnSubscribe<Object>() {
            @Override
            public final void subscribe(ObservableEmitter emitter) throws Exception {
                // The preference read runs on the IO thread because of subscribeOn below.
                firstConnectedTime = PrefUserHabit.getLong(activity, "PREF_FIRST_KID_CONNECTED_TIME", -1);
                // Holds elapsed milliseconds since the stored time, taken from currentTimeMillis.
                long days = (System.currentTimeMillis() - firstConnectedTime);
                BillingConnectTask task = new BillingConnectTask(BillingHelper.this, days, listener);
                // BillingConnectTask receives this helper, the elapsed value and the listener, and
                // runs on the UI thread.
                activity.runOnUiThread(task);
            }
        };
        // The emitter never emits or completes and subscribe() has no consumers, so the Observable
        // exists only to run the block above off the main thread.
        Observable.create(holder).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }

    /**
     * source is logged as the value of the subscribe_success event.
     */
    public final void subscribe(String source) {
        if (selectedProduct == null)
            return;
        BillingClientManager.launchActivityRequest(activity, selectedProduct.productId, selectedProduct.planId, new PurchaseListener() {
            @Override
            public void onLaunchError(@NonNull String error) {
            }

            @Override
            public void onPurchasesUpdatedStart() {
            }

            @Override
            public void onPurchasesUpdatedEnd(boolean hasPurchased, @Nullable Purchase purchase) {
                // Only a completed purchase triggers follow-up; the error and start callbacks are
                // empty, so a failed launch gives no feedback here.
                if (hasPurchased) {
                    AnalyticsTracker.logEvent("subscribe_success", source);
                    // Reads selectedProduct when the callback fires, not when the flow was
                    // launched.
                    AnalyticsTracker.logEvent("subscribe_success_id", selectedProduct.productId);
                    ApiManager.updateVipStatus(activity, true);
                    // Posts a MessageEvent with code 28674 through the shared EventBusManager
                    // instance.
                    EventBusManager.getInstance().post(new MessageEvent<>(28674));
                    Toast.makeText(activity, R.string.subscribed_successfully, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The constructor hands this listener to BillingConnectTask.
     */
    public interface OnSubscriptionListener {
        void onBeanReady(SubscriptionBean bean);
    }
}
