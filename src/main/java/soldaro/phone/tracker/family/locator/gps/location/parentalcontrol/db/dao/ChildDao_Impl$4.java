/*
 * Shared prepared statement that sets appUsageEndTime on rows matching a childId and a parentId.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChildDao_Impl$4 extends SharedSQLiteStatement {
    public ChildDao_Impl$4(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Bind order: time, then childId, then parentId.
     */
    public String createQuery() {
        return "UPDATE child SET appUsageEndTime=? WHERE childId =? AND parentId =? ";
    }
}
