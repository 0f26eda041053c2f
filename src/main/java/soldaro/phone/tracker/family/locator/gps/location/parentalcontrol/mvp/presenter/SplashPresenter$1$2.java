package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumer for saving the children. A failed save leaves the published list as it is.
 */
class SplashPresenter$1$2 implements Consumer {
    SplashPresenter$1$2() {
    }

    @Override
    public final void accept(Object throwable) throws Throwable {
        // Errors from saving the children are ignored.
    }
}
