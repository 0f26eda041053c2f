package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Price of one store product (a subscription plan or a one-off product) as the purchase dialogs show it:
 * the amount in micros with its currency symbol, the formatted price text, and the ids used to launch
 * its purchase.
 */
public class PriceItem {
    public String productId;
    public String planId;
    public String productType;
    public String name;
    public String currencySymbol;
    /**
     * In micros, a million to one unit: 4990000 is 4.99 in the item's currency.
     */
    public long priceAmountMicros;
}
