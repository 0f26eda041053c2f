/*
 * Stores a child's location samples in location_history and reads them either by a one-day window
 * or by the earliest or latest startTime. Every call blocks the calling thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;

@Dao
public interface LocationHistoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLocations(List<soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity> locations);

    /**
     * The window is time < startTime < time + 86,400,000 ms with both ends exclusive, so a sample
     * exactly at time is skipped. There is no ORDER BY, so SQLite decides which 1000 rows come
     * back and in what order.
     */
    @Query("SELECT * FROM location_history WHERE childId = :childId AND startTime > :time AND startTime < :time + 24 * 60 * 60 * 1000 limit 1000")
    List<LocationEntity> findByChildAndTime(long time, String childId);

    /**
     * Returns null when the child has no rows; findEarliest below is the same query in ascending
     * order.
     */
    @Query("SELECT * FROM location_history WHERE childId = :childId ORDER BY startTime DESC limit 1")
    LocationEntity findLatest(String childId);

    @Query("SELECT * FROM location_history WHERE childId = :childId ORDER BY startTime ASC limit 1")
    LocationEntity findEarliest(String childId);

    /**
     * Matches rows whose tabNumber column equals the dateStr argument for that child.
     */
    @Query("DELETE from location_history WHERE childId =:childId AND tabNumber =:dateStr")
    void deleteByChildAndDate(String childId, String dateStr);

}
