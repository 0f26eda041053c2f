/*
 * Shared prepared statement that deletes every row of the child table, with no filter and no
 * parameters.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChildDao_Impl$5 extends SharedSQLiteStatement {
    public ChildDao_Impl$5(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        return "DELETE FROM child";
    }
}
