/*
 * Deferred update of appUsageEndTime on child rows that match both a childId and a parentId. It
 * runs through the owner's shared prepared statement inside a transaction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class ChildDao_Impl$10 implements Callable<Void> {
    public final ChildDao_Impl owner;
    public final long appUsageEndTime;
    public final String childId;
    public final String parentId;

    public ChildDao_Impl$10(ChildDao_Impl owner, long appUsageEndTime, String childId, String parentId) {
        this.owner = owner;
        this.appUsageEndTime = appUsageEndTime;
        this.childId = childId;
        this.parentId = parentId;
    }

    public Void call() throws Exception {
        // Positions follow the owner's statement text: 1 is the new time, 2 the childId and 3 the
        // parentId. A null id binds NULL, which equals no row, so nothing changes.
        SupportSQLiteStatement statement = this.owner.__preparedStmtOfUpdateAppUsageEndTime.acquire();
        statement.bindLong(1, this.appUsageEndTime);
        if (this.childId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.childId);
        }
        if (this.parentId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, this.parentId);
        }
        this.owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.owner.__db.setTransactionSuccessful();
            return null;
        } finally {
            // Ending without setTransactionSuccessful rolls the update back. The statement is
            // released even on failure so the owner can hand it out again.
            this.owner.__db.endTransaction();
            this.owner.__preparedStmtOfUpdateAppUsageEndTime.release(statement);
        }
    }
}
