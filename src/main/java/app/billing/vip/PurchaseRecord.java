package app.billing.vip;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * A purchase as the billing module keeps and verifies it: its fields, the signed JSON and the
 * signature Google Play gave with it.
 */
public final class PurchaseRecord {
    public static final Companion Companion = new Companion();

    public String orderId;
    public String packageName;
    /**
     * Chosen by the caller, not read from the purchase. It may be null, e.g. when the purchase
     * lists no products.
     */
    public String productId;
    public String purchaseToken;
    public long purchaseTime;
    public int quantity;
    /**
     * The Play Billing purchase state from getPurchaseState: PURCHASED, PENDING or
     * UNSPECIFIED_STATE.
     */
    public int state;
    public boolean autoRenewing;
    public boolean acknowledged;
    public String developerPayload;
    public List<String> skus;
    /**
     * Kept exactly as getOriginalJson gave it, because the signature only verifies against these
     * exact characters.
     */
    public String signedData;
    public String signature;

    public static final class Companion {
        private Companion() {
        }

        public PurchaseRecord create(Purchase purchase, String productId) {
            PurchaseRecord record = new PurchaseRecord();
            record.orderId = purchase.getOrderId();
            record.packageName = purchase.getPackageName();
            record.productId = productId;
            record.purchaseToken = purchase.getPurchaseToken();
            record.purchaseTime = purchase.getPurchaseTime();
            record.quantity = purchase.getQuantity();
            record.state = purchase.getPurchaseState();
            record.autoRenewing = purchase.isAutoRenewing();
            record.acknowledged = purchase.isAcknowledged();
            record.developerPayload = purchase.getDeveloperPayload();
            // Holds every product of the purchase, while productId holds only the one the caller
            // picked.
            record.skus = purchase.getProducts();
            record.signedData = purchase.getOriginalJson();
            record.signature = purchase.getSignature();
            return record;
        }
    }
}
