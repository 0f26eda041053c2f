package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Process-wide holder of the activity tracker and the app-state callback that AppLifecycle.onCreate
 * registers for it (each replaced, never doubled, on a repeated onCreate).
 */
public final class LoadManager {
    public static final LoadManager instance = new LoadManager();

    /**
     * Held here so a repeated onCreate can replace the registration instead of adding a second
     * one.
     */
    public LifecycleTracker tracker;

    public AppStateListener callback;
}
