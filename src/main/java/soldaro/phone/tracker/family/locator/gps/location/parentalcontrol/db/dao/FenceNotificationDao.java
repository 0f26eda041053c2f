/*
 * Records geofence alerts per child in fence_notification, matching the child on the childUserId
 * column. Both reads are Flows that re-run and emit again whenever that table changes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;

@Dao
public interface FenceNotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotifications(List<soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity> notifications);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotification(FenceNotificationEntity notification);

    @Query("DELETE FROM fence_notification WHERE childUserId =:childId")
    void deleteNotificationsByChild(String childId);

    /**
     * count(1) yields one row even when nothing matches, so an empty child streams 0.
     */
    @Query("SELECT count(1) FROM fence_notification WHERE childUserId =:childId")
    Flow<Integer> countNotificationsByChild(String childId);

    /**
     * Rows come highest id first, which is newest insert first as long as ids grow.
     */
    @Query("SELECT * FROM fence_notification WHERE childUserId =:childId ORDER BY id DESC")
    Flow<List<FenceNotificationEntity>> findNotificationsByChild(String childId);
}
