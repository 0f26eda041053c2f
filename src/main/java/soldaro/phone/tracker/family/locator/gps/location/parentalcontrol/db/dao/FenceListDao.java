/*
 * Holds geofence rows for children in fence_list. Writes are blocking calls, and there are two
 * observable reads of the same query: one as a coroutine Flow and one as LiveData.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;

@Dao
public interface FenceListDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFences(List<soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity> fences);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFence(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity fence);

    /**
     * Removes only rows that match both ids, so fences of the same child stored under another
     * parent stay.
     */
    @Query("DELETE FROM fence_list WHERE childId = :childId AND parentId =:parentId")
    void deleteFencesByChildAndParent(String childId,String parentId);

    /**
     * Deletes by the id column; a null localId binds NULL and so matches no row.
     */
    @Query("DELETE FROM fence_list WHERE id = :localId")
    void deleteFenceById(Long localId);

    @Query("DELETE FROM fence_list")
    void deleteAll();

    /**
     * Unlike the delete, this read filters on childId only, so it returns fences from every parent
     * of that child. Both this Flow and the LiveData below emit again whenever fence_list changes.
     */
    @Query("SELECT * FROM fence_list WHERE childId = :childId")
    Flow<List<FenceEntity>> findFencesByChild(String childId);

    @Query("SELECT * FROM fence_list WHERE childId = :childId")
    LiveData<List<FenceEntity>> observeFencesByChild(String childId);
}
