/*
 * Shows a subscription offer that promotes one yearly plan, chosen by how long ago the first kid
 * was connected, and launches the billing purchase for that plan. In onCreate a background task
 * reads the stored first-connection time. It then moves to the UI thread to register a billing
 * observer. Each product list that observer receives fills the price items and display beans, then
 * binds the chosen plan to the views and the activate button. The beans and product fields are
 * shared state: the observer writes them, and the click and purchase callbacks read them.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BillingClientManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.SubscriptionBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogSubscriptionBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SubscribePriceUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

public class SubscriptionDialog extends BaseDialog<DialogSubscriptionBinding> {

    /**
     * Display beans, one per plan, filled again on each billing update and read by the views and
     * callbacks.
     */
    public final SubscriptionBean monthlyBean = new SubscriptionBean();
    public final SubscriptionBean yearly2Bean = new SubscriptionBean();
    public final SubscriptionBean yearly1Bean = new SubscriptionBean();
    public final SubscriptionBean yearly3Bean = new SubscriptionBean();
    /**
     * Price items matched by product name from the billing list; each stays null until a list
     * containing that name arrives.
     */
    public PriceItem monthlyProduct;
    public PriceItem yearly2Product;
    public PriceItem yearly1Product;
    public PriceItem yearly3Product;
    /**
     * The plan picked from elapsed time. The activate listener reads selectedProduct at click
     * time, so it buys whatever the latest update picked.
     */
    public SubscriptionBean selectedBean;
    public PriceItem selectedProduct;
    /**
     * Millisecond timestamp of the first kid connection, read from preferences on the io thread;
     * -1 is both its initial value and the default passed to that read.
     */
    public long firstKidConnectedTime=-1L;
    public final String source;
    public final AppCompatActivity activity;
    /**
     * Zero, used both as the list size a list must exceed and as the loop's start index.
     */
    public static final int DEFAULT_FLAG=0;
    /**
     * The activity is kept for strings, toasts and billing calls. The source tag is fixed, so
     * every analytics event from this dialog carries the same value.
     */
    public SubscriptionDialog(@NonNull BaseActivity activity) {
        super(activity);
        this.activity = activity;
        this.source = "add_new_kid";
    }

    /**
     * Fills a yearly bean from its product. The shown price is the micros amount divided by a
     * million. The struck-through original is that price divided by discountRate, and the label is
     * the remaining fraction as a percentage. Example: 29,990,000 micros at rate 0.5 gives 29.99,
     * an original of 59.98 before formatting, and "50% OFF". The duration text is always twelve
     * months.
     */
    public static void applyPlan(SubscriptionDialog dialog, SubscriptionBean bean, PriceItem product, float discountRate) {
        bean.setSelected(true);
        float price = product.priceAmountMicros / 1_000_000f;
        String showPrePrice = SubscribePriceUtils.formatPrice(price / discountRate);
        bean.setDiscount((int) ((1 - discountRate) * 100) + "% OFF");
        bean.setDuration("12" + dialog.activity.getString(R.string.months));
        bean.setPrice(product.currencySymbol + SubscribePriceUtils.formatPrice(price));
        bean.setOriginalPrice(product.currencySymbol + showPrePrice);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged on every create, before any price has loaded.
        AnalyticsTracker.logEvent("subscription_page_display",source);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, params, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(true);
        // Runs on an io thread through the Observable below, so the preference read stays off the
        // main thread. All view and billing work is posted back to the UI thread.
        ObservableOnSubscribe<Object> subscribeSource = new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter emitter) throws Exception {
                firstKidConnectedTime= PrefUserHabit.getLong(activity, "PREF_FIRST_KID_CONNECTED_TIME", -1L);
                // Computed once here. Every later billing update reuses this captured value
                // instead of recomputing it.
                long timeDiff = System.currentTimeMillis() - firstKidConnectedTime;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Registers an observer tied to the activity. Each list it delivers
                        // refills the products and beans and redoes the selection and bindings.
                        BillingClientManager.launchWithActivityObserver(activity, new Observer<List<RequestInfo>>() {
                            @Override
                            public void onChanged(List<RequestInfo> requestInfos) {
                                // A null or empty list leaves the views unbound and the activate
                                // button without a listener.
                                if (requestInfos != null && requestInfos.size()>DEFAULT_FLAG) {
                                    for (int i = DEFAULT_FLAG; i < requestInfos.size(); i++) {
                                        // Names must match exactly. Other names are ignored, and a
                                        // name seen twice keeps the later price item.
                                        switch (requestInfos.get(i).name) {
                                            case "premium_yearly1":
                                                yearly1Product = SubscribePriceUtils.findFirstPrice(requestInfos.get(i));
                                                break;
                                            case "premium_yearly2":
                                                yearly2Product = SubscribePriceUtils.findFirstPrice(requestInfos.get(i));
                                                break;
                                            case "premium_yearly3":
                                                yearly3Product = SubscribePriceUtils.findFirstPrice(requestInfos.get(i));
                                                break;
                                            case "premium_monthly":
                                                monthlyProduct = SubscribePriceUtils.findFirstPrice(requestInfos.get(i));
                                                // Only the monthly plan is formatted here, with no
                                                // discount; the yearly plans are filled below
                                                // through applyPlan.
                                                String price = SubscribePriceUtils.formatPrice(monthlyProduct.priceAmountMicros / 1_000_000f);
                                                price = String.format("%s%s", monthlyProduct.currencySymbol, price);
                                                monthlyBean.setPrice(price);
                                                monthlyBean.setDuration("1" + activity.getString(R.string.month));
                                                break;
                                        }
                                    }

                                    // Each yearly plan has a fixed discount rate, so its shown
                                    // original price is derived from the billing price rather than
                                    // read from billing.
                                    applyPlan(SubscriptionDialog.this, yearly2Bean, yearly2Product, 0.5f);
                                    applyPlan(SubscriptionDialog.this, yearly3Bean, yearly3Product, 0.6f);
                                    applyPlan(SubscriptionDialog.this, yearly1Bean, yearly1Product, 0.7f);

                                    Runnable layoutMonthlyRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // The list can arrive after the dialog was dismissed,
                                            // and binding views is skipped then.
                                            if (getContext() == null || !isShowing()) {
                                                return;
                                            }
                                            // The offered plan depends on how long ago the first kid was connected (2 and 3 days)
                                            if (timeDiff >= 172_800_000L && timeDiff != -1) {
                                                // Reached at 48 hours or more. For example, 60 hours
                                                // (216,000,000 ms) is below 259,200,000, so yearly2
                                                // with rate 0.5 is chosen. At 72 hours or more,
                                                // yearly3 is chosen.
                                                if (timeDiff < 259_200_000L) {
                                                    selectedProduct = yearly2Product;
                                                    selectedBean = yearly2Bean;
                                                } else {
                                                    selectedProduct = yearly3Product;
                                                    selectedBean = yearly3Bean;
                                                }
                                            } else {
                                                // Under 48 hours, the yearly1 plan with rate 0.7 is
                                                // offered.
                                                selectedProduct = yearly1Product;
                                                selectedBean = yearly1Bean;
                                            }
                                            binding.tvDiscount.setText(selectedBean.getDiscount());
                                            binding.tvPrice.setText(selectedBean.getPrice() + activity.getString(R.string.annual));
                                            // The strike-through marks the original price as the
                                            // amount before the discount.
                                            binding.tvPopular.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                            binding.tvPopular.setText(selectedBean.getOriginalPrice() + " ");
                                            // Replaced on every billing update rather than added
                                            // to.
                                            binding.tvActivate.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    String productId = selectedProduct.productId;
                                                    // The product's planId is what gets passed as the
                                                    // offer token when billing is launched.
                                                    String offerToken = selectedProduct.planId;
                                                    PurchaseListener listener = new PurchaseListener() {
                                                        @Override
                                                        public void onPurchasesUpdatedStart() {

                                                        }

                                                        // Only success acts: it logs, marks the user as VIP,
                                                        // posts an app-wide event and closes the dialog. A
                                                        // failed purchase leaves the dialog open for another
                                                        // try.
                                                        @Override
                                                        public void onPurchasesUpdatedEnd(boolean success, @Nullable Purchase purchase) {
                                                            if (success) {
                                                                AnalyticsTracker.logEvent("subscribe_success",source);
                                                                AnalyticsTracker.logEvent("subscribe_success_id",selectedProduct.productId);

                                                                ApiManager.updateVipStatus(activity, true);
                                                                EventBusManager.getInstance().post(new MessageEvent<>(28674));
                                                                Toast.makeText(activity, R.string.subscribed_successfully, Toast.LENGTH_SHORT).show();
                                                                dismiss();
                                                            }
                                                        }

                                                        @Override
                                                        public void onLaunchError(@NonNull String message) {

                                                        }
                                                    };
                                                    BillingClientManager.launchActivityRequest(activity, productId, offerToken, listener);
                                                }
                                            });
                                        }
                                    };
                                    // Runs synchronously on the UI thread, inside the observer
                                    // callback.
                                    layoutMonthlyRunnable.run();
                                }
                            }
                        });
                    }
                });
            }
        };
        // The result is discarded; only the side effects inside subscribe matter.
        Observable.create(subscribeSource).subscribeOn(Schedulers.io()).subscribe();
        // The toast uses the activity as its context, so it still shows after the dialog closes.
        binding.tvRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Toast.makeText(activity, R.string.restore_success, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
