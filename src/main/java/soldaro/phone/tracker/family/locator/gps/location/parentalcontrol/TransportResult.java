package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The result an ad SDK start hands to its AdSdkStartCallback: the SDK's initialization status, or
 * null when the SDK was not started (ads may not load, or not the main process).
 */
public final class TransportResult {
    public final Object status;

    public TransportResult(Object status) {
        // status is stored as given, with no null check or copy.
        this.status = status;
    }
}
