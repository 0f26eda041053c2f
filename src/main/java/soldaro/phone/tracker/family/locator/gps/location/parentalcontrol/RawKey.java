package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/** A key as BillingClientManager.Config gives it (Config.userId), before KeyVerifier takes it. */
public final class RawKey {
    public final String value;

    /**
     * Stored as given; KeyVerifier decides whether it is valid.
     */
    public RawKey(String value) {
        this.value = value;
    }
}
