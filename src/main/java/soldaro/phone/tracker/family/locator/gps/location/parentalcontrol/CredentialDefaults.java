package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import app.billing.purchase.Config;

/** Default of the billing server setting: BillingClientManager refuses a Credential still holding it. */
public final class CredentialDefaults {
    /** The value a Credential has when no server was set (a hidden string). */
    public static final String placeholder = Config.decode(new byte[]{}, new byte[]{});

    /**
     * Holds constants only and is never instantiated.
     */
    private CredentialDefaults() {
    }
}
