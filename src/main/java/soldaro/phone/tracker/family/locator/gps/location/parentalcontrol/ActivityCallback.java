/*
 * Interstitial ad handler contract that adds a show step taking an activity, a placement name and
 * a completion callback.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;

public interface ActivityCallback extends AdUnitHandler<InterstitialConfig, InterstitialListener, AdRequest> {
    void show(BaseActivity baseActivity, String placementName, InterstitialCallback interstitialCallback);
}
