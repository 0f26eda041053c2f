package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.FenceListDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.FenceNotificationDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.SearchDao;

/**
 * Holds the fence list, the fence notification and the searched place tables at version 1; raising the version
 * without a migration wipes them.
 */
@Database(entities = {FenceEntity.class, FenceNotificationEntity.class, PlaceEntity.class}, version = 1, exportSchema = false)
public abstract class FenceDatabase extends RoomDatabase {

    public static FenceDatabase instance;

    // Returns one shared instance, built on first use from the application context.
    public static FenceDatabase getDatabase(Context context) {
        // The outer check skips the lock once built; the inner one keeps two threads that both saw
        // null from building twice.
        if (instance == null) {
            synchronized (FenceDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, so a passed Activity is not held. No
                    // allowMainThreadQueries, so DAO calls on the main thread throw.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    FenceDatabase.class, "fence_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room generates the implementations behind these DAO getters.
    public abstract FenceListDao fenceListDao();
    public abstract FenceNotificationDao fenceNotificationDao();
    public abstract SearchDao searchDao();
}
