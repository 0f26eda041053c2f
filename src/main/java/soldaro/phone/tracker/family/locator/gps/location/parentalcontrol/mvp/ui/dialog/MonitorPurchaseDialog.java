/*
 * Shows a full-screen offer for one of three paid time packs, picked at random, and sells it
 * through the billing helpers. In onCreate, BillingClientManager.launchWithObserver returns the
 * product details asynchronously. The callback stores the price of each pack, then fills in the
 * price and duration labels for the chosen offer. The shared fields carry that state to
 * onViewClicked, which launches the purchase for selectedPrice. On success it converts the bought
 * minutes to seconds, adds them to the stored free time, posts an event and closes the dialog. A
 * tap made before the query has set selectedPrice only shows an error toast.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.Purchase;

import java.util.List;

import butterknife.OnClick;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.BillingClientManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RequestInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogMonitorPurchaseBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.GsonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.SubscribePriceUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.voice.SoundCountDownManager;

/**
 * Holds the prices from the billing query and the chosen offer, which are written by the query
 * callback in onCreate and read by the purchase click handler and its listener.
 */
public class MonitorPurchaseDialog extends BaseDialog<DialogMonitorPurchaseBinding> {
    public final Activity activity;
    /**
     * Stays null until the query callback runs with a non-empty result, so onViewClicked must
     * check it before launching a purchase.
     */
    public PriceItem selectedPrice;
    public PriceItem tenMinPrice;
    public PriceItem threeHourPrice;
    public PriceItem eightHourPrice;

    /**
     * Holds a value from 0 to 2: 0 picks the ten-minute pack, 1 the three-hour pack and 2 the
     * eight-hour pack.
     */
    public int randomIndex;

    public interface OnBtnClickListener {
    }

    public MonitorPurchaseDialog(@NonNull Activity context) {
        super(context);
        // The activity is kept because both billing calls cast it to FragmentActivity, so the
        // dialog must be created from a FragmentActivity or those casts throw ClassCastException.
        activity = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, attributes, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, window);
        // Outside taps are ignored, but the back key can still cancel, which fires the cancel
        // listener set at the end of onCreate.
        setCanceledOnTouchOutside(false);
        // one of the three offers is shown at random
        randomIndex = (int) (Math.random() * 3);
        BillingClientManager.launchWithObserver((FragmentActivity) activity, result -> {
            List<?> queryResult = (List<?>) result;
            // If the result is null or empty, all prices stay null and the labels keep their
            // layout text.
            if (queryResult != null && queryResult.size() > 0) {
                for (int i = 0; i < queryResult.size(); i++) {
                    GsonUtils.toJson(queryResult.get(i));
                    // Each entry is matched to a pack by its product name, and names not listed
                    // are skipped; if a name appears twice, the later entry wins.
                    switch (((RequestInfo) queryResult.get(i)).name) {
                        case "sounds_around_180mins":
                            threeHourPrice = SubscribePriceUtils.findFirstPrice((RequestInfo) queryResult.get(i));
                            break;
                        case "sounds_around_480mins":
                            eightHourPrice = SubscribePriceUtils.findFirstPrice((RequestInfo) queryResult.get(i));
                            break;
                        case "sounds_around_10mins":
                            tenMinPrice = SubscribePriceUtils.findFirstPrice((RequestInfo) queryResult.get(i));
                            break;
                    }
                }
                switch (randomIndex) {
                    case 2:
                        selectedPrice = eightHourPrice;
                        binding.tvPrice.setText(context.getString(R.string.just) + " " + eightHourPrice.name + "!");
                        // The duration label is shown in minutes, so 8 * 60 gives 480, which
                        // matches the minutes used when the purchase is credited.
                        binding.tvDuration.setText(8 * 60 + " " + getContext().getResources().getString(R.string.minutes));
                        AnalyticsTracker.logEvent("sounds_around_time_ended_dialog_display", 8 * 60 + "_mins");
                        break;
                    case 1:
                        selectedPrice = threeHourPrice;
                        binding.tvPrice.setText(context.getString(R.string.just) + " " + threeHourPrice.name + "!");
                        binding.tvDuration.setText(3 * 60 + " " + getContext().getResources().getString(R.string.minutes));
                        AnalyticsTracker.logEvent("sounds_around_time_ended_dialog_display", 3 * 60 + "_mins");
                        break;
                    case 0:
                        selectedPrice = tenMinPrice;
                        binding.tvPrice.setText(context.getString(R.string.just) + " " + tenMinPrice.name + "!");
                        binding.tvDuration.setText(10 + " " + getContext().getResources().getString(R.string.minutes));
                        AnalyticsTracker.logEvent("sounds_around_time_ended_dialog_display", 10 + "_mins");
                        break;
                }
            }
        });

        // Cancelling by the back key is logged as "close"; dismissing after a successful purchase
        // is not, because dismiss() does not fire the cancel listener.
        setOnCancelListener(dialog -> AnalyticsTracker.logEvent("sounds_around_time_ended_dialog_click", "close"));
    }


    @OnClick()
    public void onViewClicked(View view) {
        // Only the purchase view is bound to this handler, so the id check guards against other
        // views being routed here.
        if (view.getId() == R.id.tvPurchase) {
            AnalyticsTracker.logEvent("sounds_around_time_ended_dialog_click", "purchase");
            if (selectedPrice != null) {
                BillingClientManager.launchActivityRequest((FragmentActivity) activity, selectedPrice.productId, selectedPrice.productType,
                        new PurchaseListener() {
                            @Override
                            public void onPurchasesUpdatedStart() {
                            }

                            @Override
                            public void onLaunchError(@NonNull String errorCode) {
                                Toast.makeText(getContext(), R.string.subscription_error, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onPurchasesUpdatedEnd(boolean isSuccess, Purchase purchase) {
                                // Credited minutes are the quantity times the pack length; for
                                // example, 1 three-hour pack gives 180 minutes, which is 10800
                                // after multiplying by 60, added to the stored
                                // "save_sound_free_time" value (300 if none is saved).
                                if (isSuccess) {
                                    int amount = purchase.getQuantity();
                                    // Packs are told apart by equals against the stored prices;
                                    // anything that is neither the ten-minute nor the three-hour
                                    // price is credited as the eight-hour pack.
                                    if (selectedPrice.equals(tenMinPrice)) {
                                        amount *= 10;
                                    } else if (selectedPrice.equals(threeHourPrice)) {
                                        amount *= 180;
                                    } else {
                                        amount *= 480;
                                    }
                                    // Multiplying by 60L widens the int amount to long before the
                                    // multiplication.
                                    long savePurchase = amount * 60L;
                                    long currentFreeTime = PrefStore.getLongPreference(MyApplication.getAppContext(), "save_sound_free_time", 300L);

                                    long totalTime = savePurchase + currentFreeTime;
                                    // The summed total replaces the stored value rather than being
                                    // added to it again.
                                    SoundCountDownManager.saveFreeTime(totalTime);

                                    // Posts a MessageEvent so that subscribers on the event bus
                                    // can react to the new time balance.
                                    EventBusManager.getInstance().post(new MessageEvent<>(327683));
                                    Toast.makeText(getContext(), R.string.subscription_successfully, Toast.LENGTH_SHORT).show();
                                    AnalyticsTracker.logEvent("sounds_around_time_ended_dialog_click", "purchase_done");
                                    // The dialog closes only on success; on failure it stays open
                                    // so the user can tap purchase again.
                                    dismiss();
                                } else {
                                    Toast.makeText(getContext(), R.string.subscription_failed, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            } else {
                // Reached when the price query has not yet set a selection, for example a tap
                // before the callback runs.
                Toast.makeText(getContext(), R.string.subscription_error, Toast.LENGTH_SHORT).show();
            }
        }
    }

}
