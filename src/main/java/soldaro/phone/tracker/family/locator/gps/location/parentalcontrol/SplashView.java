package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The splash screen as the ad layer sees it: the activity it checks for with instanceof.
 */
public interface SplashView {

    /**
     * Starts the start-up work that the splash waits for before it routes on.
     */
    void startLoading();
}
