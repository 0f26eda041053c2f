package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** The answer of a product details query of the billing client: its result and the list it gave. */
public final class ProductDetailsResult {
    public final BillingResult billingResult;
    /**
     * Read billingResult's response code before relying on this list.
     */
    public final List<ProductDetails> productDetailsList;

    /**
     * Both values are stored as given; no copy is made.
     */
    public ProductDetailsResult(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        this.billingResult = billingResult;
        this.productDetailsList = productDetailsList;
    }
}
