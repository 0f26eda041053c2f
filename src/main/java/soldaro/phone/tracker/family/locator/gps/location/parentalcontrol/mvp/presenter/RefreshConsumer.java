/*
 * Stops the spinning refresh icon on each tick of the refresh timer and does nothing once the
 * screen is detached; later ticks clear an animation that is already cleared.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import io.reactivex.rxjava3.functions.Consumer;

class RefreshConsumer implements Consumer<Long> {
    public final AppUsageDetailsPresenter presenter;

    public RefreshConsumer(AppUsageDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Throwable {
        if (presenter.isViewAttached()) {
            presenter.view.binding.ivRefresh.clearAnimation();
        }
    }
}
