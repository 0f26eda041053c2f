package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared prepared statement that sets childGender on rows matching both a childId and a parentId.
 */
class ChildDao_Impl$2 extends SharedSQLiteStatement {
    public ChildDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Placeholder order: gender, childId, parentId.
     */
    public String createQuery() {
        return "UPDATE child SET childGender=? WHERE childId =? AND parentId =? ";
    }
}
