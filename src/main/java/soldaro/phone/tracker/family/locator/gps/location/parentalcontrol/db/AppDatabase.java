/*
 * Declares the Room database over three entity tables and hands out one shared instance per
 * process, created on first request. Callers get the database through getDatabase and reach the
 * tables through the three DAO getters, whose implementations Room generates.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppInfoEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.AppUsageEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.AppInfoDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.AppUsageDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ChildDao;

@Database(entities = {ChildEntity.class, AppInfoEntity.class, AppUsageEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase instance;

    public static AppDatabase getDatabase(Context context) {
        // Double-checked creation: the outer test skips locking once the instance exists, the
        // inner test stops a second waiting thread from building another database.
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context keeps the database from holding a shorter-lived
                    // context; on a version change with no migration, Room drops and recreates the
                    // tables, erasing stored data.
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                                    AppDatabase.class, "parent_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ChildDao getChildDao();
    public abstract AppInfoDao getAppInfoDao();
    public abstract AppUsageDao getAppUsageDao();
}
