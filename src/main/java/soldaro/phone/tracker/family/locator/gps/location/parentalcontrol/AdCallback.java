package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Events of one full-screen ad (interstitial or app-open). onAdShowResult is called once at the
 * end with whether the ad was shown, also when none could be loaded, so the screen can go on.
 */
public interface AdCallback {
    void onAdLoaded(AdData adData);

    void onAdFailedToLoad(AdErrorInfo error);

    void onAdShowed();

    /**
     * Comes once per show attempt, so it is the one place to continue the flow after the ad.
     */
    void onAdShowResult(boolean shown);

    void onAdClicked();

    void onAdClosed();

    void onAdImpression();
}
