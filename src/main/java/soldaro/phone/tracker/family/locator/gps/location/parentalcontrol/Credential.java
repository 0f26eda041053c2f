package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/** The billing server setting given to BillingClientManager (Config.serverUrl). */
public final class Credential {
    /**
     * Compared against CredentialDefaults.placeholder to tell whether a server was set.
     */
    public final String value;

    public Credential(String value) {
        this.value = value;
    }
}
