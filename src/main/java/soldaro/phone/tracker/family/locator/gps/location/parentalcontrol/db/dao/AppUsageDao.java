/*
 * Stores per-app usage rows and aggregates them for one user over a window on endTime, with both
 * bounds inclusive. The sum methods return a single Long. The list methods collapse rows into one
 * entity per endTime, per calendar day or per app, with usageTime holding the group total.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;

@Dao
public interface AppUsageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<AppUsageEntity> entityList);


    /**
     * COALESCE turns the NULL sum of an empty window into 0, so the Single always emits a number.
     * Parameters bind by name, but callers must pass them in declared order, which differs: start,
     * user, end here, and user, app, start, end in the per-app methods.
     */
    @Query("SELECT COALESCE(SUM(usageTime), 0) FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime")
    Single<Long> sumUsageTime(long startTime, String userId, long endTime);


    /**
     * Rows that share one endTime become a single entity. Its other columns come from some row of
     * that group, as SQLite allows for bare columns beside an aggregate.
     */
    @Query("SELECT *,sum(usageTime) as usageTime FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime  GROUP BY endTime ORDER BY endTime ASC")
    Single<List<AppUsageEntity>> findUsageByTime(long startTime, String userId, long endTime);

    @Query("SELECT *,sum(usageTime) as usageTime FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime AND appId = :applicationId GROUP BY endTime ORDER BY endTime ASC")
    Single<List<AppUsageEntity>> findUsageByApp(String userId, String applicationId, long startTime, long endTime);

    @Query("SELECT COALESCE(SUM(usageTime), 0) FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime AND appId = :applicationId")
    Single<Long> sumUsageTimeByApp(String userId, String applicationId, long startTime, long endTime);

    /**
     * Days are keyed by the year-month-day form that strftime derives from endTimeStr. Text that
     * strftime cannot parse yields NULL, so all such rows fall into one group; ordering is still
     * by the numeric endTime.
     */
    @Query("SELECT *,sum(usageTime) as usageTime,strftime('%Y-%m-%d', endTimeStr) as endTimeStr FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime AND appId = :applicationId GROUP BY strftime('%Y-%m-%d', endTimeStr) ORDER BY endTime ASC")
    Single<List<AppUsageEntity>> findDailyUsageByApp(String userId, String applicationId, long startTime, long endTime);

    /**
     * One entity per app, ordered by its summed time with the largest first.
     */
    @Query("SELECT *,sum(usageTime) as usageTime FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime  GROUP BY appId ORDER BY sum(usageTime) DESC")
    Single<List<AppUsageEntity>> findAppUsageTotals(long startTime, String userId, long endTime);

    @Query("SELECT *,sum(usageTime) as usageTime,strftime('%Y-%m-%d', endTimeStr) as endTimeStr FROM app_usage WHERE userId =:userId AND endTime >= :startTime AND endTime <= :endTime  GROUP BY strftime('%Y-%m-%d', endTimeStr) ORDER BY endTime ASC")
    Single<List<AppUsageEntity>> findDailyUsage(long startTime, String userId, long endTime);
}
