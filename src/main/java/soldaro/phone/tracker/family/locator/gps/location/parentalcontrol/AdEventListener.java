package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Events of one banner placement.
 */
public interface AdEventListener {
    void onAdLoaded(AdData adData);

    void onAdFailed(AdErrorInfo error);

    void onAdImpression();

    void onAdClicked();

    /**
     * Unity banners send this when the user leaves the app.
     */
    void onAdOpened();

    void onAdClosed();
}
