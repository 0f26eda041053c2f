package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Holds the ad SDK chosen at start (sdkInstance) and hands its requests and start to it.
 */
public final class ChosenAdSdk {
    public static final ChosenAdSdk instance = new ChosenAdSdk();

    /**
     * Null until an SDK is chosen. Every method here checks for null and then acts as if ads are
     * off.
     */
    public AdSdkInstance sdkInstance = null;

    /**
     * A new request chain of the chosen SDK, or null while none is chosen.
     */
    public final AdRequestChain createRequest() {
        // Read once into a local, so a change between the check and the call cannot give a null.
        AdSdkInstance sdk = this.sdkInstance;
        return sdk != null ? sdk.createRequest() : null;
    }

    /**
     * Whether ads may load now: an SDK is chosen and its load condition allows it.
     */
    public final boolean canLoad() {
        AdSdkInstance sdk = this.sdkInstance;
        return sdk != null && sdk.canLoad();
    }

    /**
     * Starts the chosen SDK; strategy.onComplete follows once it is started. With no SDK chosen
     * there is nothing to wait for and the strategy completes at once.
     */
    public final void initialize(AdStrategy strategy) {
        AdSdkInstance sdk = this.sdkInstance;
        if (sdk == null) {
            strategy.onComplete();
            return;
        }
        sdk.start(strategy);
    }
}
