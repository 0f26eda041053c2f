package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.TrackBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.LocationHistoryAdapter;

/**
 * Navigation icon of a history row: reports the row's track to the adapter's navigation listener.
 */
public final class NavigateClickListener implements View.OnClickListener {
    public final LocationHistoryAdapter adapter;
    public final TrackBean track;
    /**
     * The row's position when it was bound.
     */
    public final int position;

    public NavigateClickListener(LocationHistoryAdapter adapter, TrackBean track, int position) {
        this.adapter = adapter;
        this.track = track;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // The track and position saved at binding go out together, so the track stays right even
        // if the list has shifted since.
        this.adapter.getNavigationListener().onItemClick(this.position, this.track);
    }
}
