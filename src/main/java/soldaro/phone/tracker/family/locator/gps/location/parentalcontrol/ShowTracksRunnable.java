package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.LocationHistoryPresenter;

/**
 * Publishes the presenter's parsed tracks; LocationHistoryPresenter.showTracks posts it to the UI
 * thread of activity when parsing ran on a background thread.
 */
public final class ShowTracksRunnable implements Runnable {
    public final LocationHistoryPresenter presenter;

    /**
     * taskId is the id of this action in the shared dispatcher it was split from (23), and activity
     * the one whose UI thread runs it; neither is needed to run it.
     */
    public ShowTracksRunnable(int taskId, LocationHistoryPresenter presenter, Activity activity) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        LocationHistoryPresenter presenter = this.presenter;
        // trackBeans is read when this runs, not when it was posted, so a list replaced in between
        // is the one published.
        presenter.tracks.setValue(presenter.trackBeans);
    }
}
