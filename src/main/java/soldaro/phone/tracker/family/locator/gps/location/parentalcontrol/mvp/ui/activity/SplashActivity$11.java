package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Callback0;

/**
 * Second callback given to fetchReferrer; it does nothing and returns null.
 */
class SplashActivity$11 implements Callback0 {
    public SplashActivity$11() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
