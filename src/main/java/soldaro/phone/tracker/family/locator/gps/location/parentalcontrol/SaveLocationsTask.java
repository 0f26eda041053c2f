package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.LocationHistoryDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.LocationHistoryModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.LocationHistoryPresenter;

/**
 * Replaces the stored locations of the presenter's child for one day with the downloaded ones. It
 * runs inside a Room transaction, so a reader sees either the old day or the new one.
 */
public final class SaveLocationsTask implements Runnable {
    public final LocationHistoryDB db;
    public final LocationHistoryPresenter presenter;
    /**
     * The yyyyMMdd key of the request; the rows are stored under it as tabNumber.
     */
    public final String day;
    public final List<LocationEntity> locations;

    /**
     * The locations list is held, not copied; run changes its entities in place and inserts that
     * same list.
     */
    public SaveLocationsTask(LocationHistoryDB db, LocationHistoryPresenter presenter, String day, List<LocationEntity> locations) {
        this.db = db;
        this.presenter = presenter;
        this.day = day;
        this.locations = locations;
    }

    @Override
    public final void run() {
        LocationHistoryModel model = this.presenter.model;
        // The model is gone once the screen is closed; the child is then unknown and nothing is
        // saved.
        if (model == null) {
            return;
        }
        String childId = model.getChildId();
        LocationHistoryDao dao = this.db.getLocationHistoryDao();
        // The day is downloaded whole, so its old rows are removed before the new ones go in.
        dao.deleteByChildAndDate(childId, this.day);
        // Each row gets the child id and the day key because deleteByChildAndDate matches on those
        // fields the next time this day is replaced.
        for (LocationEntity location : this.locations) {
            location.setChildId(childId);
            location.setTabNumber(this.day);
        }
        dao.insertLocations(this.locations);
    }
}
