/*
 * Keeps child records per parent in the child table. The reads skip rows whose isUnpaired flag is
 * nonzero, while the three field updates match on parent and child id alone and so also change
 * unpaired rows. The Rx methods run when subscribed. The plain List and entity methods block the
 * calling thread, which Room refuses on the main thread unless the database was built to allow it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Completable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

@Dao
public interface ChildDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertChildren(List<ChildEntity> entityList);

    /**
     * Uses the same filter as findChild, but runs asynchronously and returns every match as a list
     * instead of one row.
     */
    @Query("SELECT * FROM child WHERE parentId=:parentId AND childId =:childId AND isUnpaired = 0")
    Single<List<ChildEntity>>  findChildrenByParentAndChild(String parentId, String childId);

    /**
     * This is the blocking counterpart of insertChildren, with the same replace-on-conflict rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveChildren(List<ChildEntity> entities);

    @Query("SELECT * FROM child WHERE parentId =:parentId AND isUnpaired = 0")
    List<ChildEntity> findActiveChildren(String parentId);

    /**
     * Returns null when no paired row matches both ids.
     */
    @Query("SELECT * FROM child WHERE parentId=:parentId AND childId =:childId AND isUnpaired = 0")
    ChildEntity findChild(String parentId, String childId);

    @Query("UPDATE child SET appUsageEndTime=:appUsageEndTime WHERE childId =:childId AND parentId =:parentId ")
    Completable updateAppUsageEndTime(String parentId, long appUsageEndTime, String childId);

    /**
     * Both columns are always written, so a null avatar argument stores NULL over the existing
     * value.
     */
    @Query("UPDATE child SET childNickname=:childNickName , childAvatar=:childAvatarUrl WHERE childId =:childId AND parentId =:parentId ")
    Completable updateChildNickname(String parentId, String childId, String childNickName, String childAvatarUrl);

    @Query("UPDATE child SET childGender=:childGender WHERE childId =:childId AND parentId =:parentId ")
    Completable updateChildGender(int childGender, String parentId, String childId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertChild(ChildEntity entity);
}
