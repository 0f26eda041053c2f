/*
 * Declares Room operations on the searched_place table: insert-or-replace and delete of one
 * PlaceEntity, listing all rows with the highest id first, and clearing every row. Room generates
 * the implementation from these annotations.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity;

@Dao
public interface SearchDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPlace(PlaceEntity place);

    @Delete
    void deletePlace(PlaceEntity place);

    @Query("SELECT * FROM searched_place ORDER BY id DESC")
    List<PlaceEntity> getSearchedPlaces();

    @Query("DELETE FROM searched_place")
    void deleteAll();

    public static final class DefaultImpls {
    }
}
