package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The ActivityTracker that AppLifecycle.onCreate installs as ActivityTracker.instance and
 * registers for activity callbacks.
 */
public class OverlayManager extends ActivityTracker {
}
