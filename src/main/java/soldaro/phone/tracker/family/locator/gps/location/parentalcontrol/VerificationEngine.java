package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import app.billing.vip.PurchaseRecord;

/** Checks that a purchase is genuine (see app.billing.verify.PurchaseVerifier). */
public interface VerificationEngine {
    /**
     * Returns true when the purchase passes the check.
     */
    boolean verifyPurchase(PurchaseRecord purchase);
}
