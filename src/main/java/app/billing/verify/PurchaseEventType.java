package app.billing.verify;

/**
 * What a {@link PurchaseEvent} reports about its purchase.
 */
public enum PurchaseEventType {
    /**
     * ordinal() follows this order, so reordering changes the number of existing kinds.
     */
    PURCHASED,
    NOT_PURCHASED,
    PRODUCT_PURCHASED,
    PRODUCT_NOT_PURCHASED,
    NON_CONSUMABLE,
    SUBSCRIPTION
}
