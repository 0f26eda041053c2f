/*
 * Shared prepared statement that overwrites both childNickname and childAvatar on rows matching a
 * childId and a parentId.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChildDao_Impl$3 extends SharedSQLiteStatement {
    public ChildDao_Impl$3(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * Bind order: nickname, avatar, childId, parentId.
     */
    public String createQuery() {
        return "UPDATE child SET childNickname=? , childAvatar=? WHERE childId =? AND parentId =? ";
    }
}
