/*
 * Keeps the parent rows linked to a child in the parent table. Inserts replace rows on key
 * conflict.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;

@Dao
public interface ParentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertParents(List<ParentEntity> entityList);


    /**
     * Empties the whole table, whatever child the rows belong to.
     */
    @Query("DELETE FROM parent")
    void deleteAll();

    /**
     * Returns an empty list when no row matches.
     */
    @Query("SELECT * FROM parent WHERE childId =:childId")
    List<ParentEntity> findParentsByChild(String childId);
}
