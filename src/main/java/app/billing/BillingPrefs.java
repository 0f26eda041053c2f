package app.billing;

import app.billing.purchase.Config;

/**
 * The SharedPreferences file of the billing module (shared by PurchaseManager and
 * BillingClientManager). Its name is one of the hidden strings, which decode to nothing here.
 */
public final class BillingPrefs {
    /**
     * Computed once at class load. Every reader of the module's preferences must use this same
     * name.
     */
    public static final String NAME = Config.decode(new byte[]{}, new byte[]{});

    private BillingPrefs() {
    }
}
