package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Waits for the ad SDK start: onComplete is called once the SDK is started (or skipped, when ads
 * may not load), so the waiting screen can go on.
 */
public abstract class AdStrategy {
    /**
     * Also called when loading is skipped, so the wait always ends.
     */
    public abstract void onComplete();
}
