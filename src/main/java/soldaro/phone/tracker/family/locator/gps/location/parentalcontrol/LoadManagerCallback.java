package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * LoadManager's app-state listener, held in AppLifecycle.callbacks. The tree shows no work done on
 * these events, so it keeps the interface's defaults.
 */
public final class LoadManagerCallback implements AppStateListener {
    public final LoadManager manager;

    /**
     * Keeps the process-wide LoadManager it was registered for.
     */
    public LoadManagerCallback(LoadManager manager) {
        this.manager = manager;
    }
}
