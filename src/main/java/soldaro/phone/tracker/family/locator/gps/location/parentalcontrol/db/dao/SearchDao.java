package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import java.util.ArrayList;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity;

@Dao
public interface SearchDao {
    void insertPlace(PlaceEntity place);

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    void deletePlace(PlaceEntity place);

    @Query("SELECT * FROM searched_place ORDER BY id DESC")
    ArrayList<PlaceEntity> getSearchedPlaces();

    /**
     * This clears all searched places, while deletePlace removes only one.
     */
    @Query("DELETE FROM searched_place")
    void deleteAll();

    public static final class DefaultImpls {
    }
}
