/*
 * Room data access for the app_info table: one batch upsert and two lookups by user, each returned
 * as an RxJava Completable or Single so the work runs when subscribed rather than on the calling
 * line.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;

@Dao
public interface AppInfoDao {

    /**
     * A row that clashes with an existing key replaces it instead of failing the batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<AppInfoEntity> entityList);

    @Query("SELECT * FROM app_info WHERE userId =:userId")
    Single<List<AppInfoEntity>> findByUser(String userId);


    @Query("SELECT * FROM app_info WHERE userId =:userId AND appId =:appId")
    Single<List<AppInfoEntity>> findByUserAndApp(String userId, String appId);

}
