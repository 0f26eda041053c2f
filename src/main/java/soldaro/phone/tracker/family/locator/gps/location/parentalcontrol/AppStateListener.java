package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * App-wide lifecycle events that AppLifecycle and ActivityLifecycleDispatcher send to the
 * listeners held in AppLifecycle.callbacks: created, started and resumed when the first activity
 * reaches that state, paused, stopped and destroyed when the last one leaves it. Each listener
 * overrides only the events it needs.
 */
public interface AppStateListener {
    /**
     * Paired events: created with destroyed, started with stopped, resumed with paused, each taken
     * over all activities.
     */
    default void onAppCreated() {
    }

    default void onAppStarted() {
    }

    default void onAppResumed() {
    }

    default void onAppPaused() {
    }

    default void onAppStopped() {
    }

    default void onAppDestroyed() {
    }
}
