package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ParentDao;

/**
 * Caches the parents linked to the children at version 1; raising the version without a
 * migration wipes it. Its own file, apart from AppDatabase's "parent_database".
 */
@Database(entities = {ParentEntity.class}, version = 1, exportSchema = false)
public abstract class ParentsDB extends RoomDatabase {

    // The parent list screen closes the database and clears this when it goes away; the next
    // getInstance opens it again.
    public static ParentsDB instance;

    // Built from the application context, so callers need no Context.
    public static ParentsDB getInstance() {
        // After the parent list screen clears instance, this builds a new object on the same file,
        // so cached rows survive.
        if (instance == null) {
            synchronized (ParentsDB.class) {
                if (instance == null) {
                    // No allowMainThreadQueries here, so parentDao calls on the main thread throw.
                    instance = Room.databaseBuilder(MyApplication.getAppContext(),
                                    ParentsDB.class, "parents_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ParentDao parentDao();
}
