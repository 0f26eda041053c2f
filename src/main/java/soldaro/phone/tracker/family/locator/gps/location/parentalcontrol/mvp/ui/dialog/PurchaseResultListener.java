/*
 * Reacts to the result of a billing flow started from the subscription sheet. Only a successful
 * result does anything: it logs analytics with the sheet's source and the product id, marks the
 * user as VIP through the API, posts a MessageEvent, shows a toast and closes the sheet. Failed
 * results, the start callback and launch errors are ignored.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.EventBusManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PriceItem;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;

class PurchaseResultListener implements PurchaseListener {
  /**
   * The plan being bought; its productId is logged on success.
   */
  private final PriceItem priceItem;
  private final SubscriptionBottomDialog dialog;

  PurchaseResultListener(SubscriptionBottomDialog dialog, PriceItem priceItem) {
    this.dialog = dialog;
    this.priceItem = priceItem;
  }

  @Override
  public void onPurchasesUpdatedStart() {
  }

  @Override
  public void onPurchasesUpdatedEnd(boolean successful, @Nullable Purchase purchase) {
    if (successful) {
      AnalyticsTracker.logEvent("subscribe_success", dialog.source);
      AnalyticsTracker.logEvent("subscribe_success_id", priceItem.productId);

      ApiManager.updateVipStatus(dialog.activity, true);
      EventBusManager.getInstance().post(new MessageEvent<>(28674));
      Toast.makeText(dialog.activity, R.string.subscribed_successfully, Toast.LENGTH_SHORT).show();
      // The sheet may be absent or already dismissed by the time the purchase returns, so it is
      // only dismissed when it exists and is showing.
      if (dialog.bottomSheetDialog != null && dialog.bottomSheetDialog.isShowing()) {
        dialog.bottomSheetDialog.dismiss();
      }
    }
  }

  @Override
  public void onLaunchError(@NonNull String errorMsg) {

  }
}
