package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.LocationHistoryDao;

/**
 * Holds the downloaded location history of the children at version 1; raising the version
 * without a migration wipes it.
 */
@Database(entities = {LocationEntity.class}, version = 1, exportSchema = false)
public abstract class LocationHistoryDB extends RoomDatabase {

    public static LocationHistoryDB instance;

    // Returns one shared instance, built on first use from the application context.
    public static LocationHistoryDB getInstance(Context context) {
        // The outer check skips the lock once built; the inner one keeps two racing threads from
        // building twice.
        if (instance == null) {
            synchronized (LocationHistoryDB.class) {
                if (instance == null) {
                    // Only the application context is kept. DAO calls on the main thread throw,
                    // since main-thread queries are not allowed.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    LocationHistoryDB.class, "location_history_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract LocationHistoryDao getLocationHistoryDao();
}
