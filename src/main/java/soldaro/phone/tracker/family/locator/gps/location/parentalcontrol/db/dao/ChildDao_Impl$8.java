/*
 * Deferred update of childGender on the rows matching a childId and a parentId. It uses the
 * owner's shared statement inside a transaction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class ChildDao_Impl$8 implements Callable<Void> {
    public final ChildDao_Impl owner;
    public final String childId;
    public final int gender;
    public final String parentId;

    /**
     * The constructor takes gender, then childId, then parentId, which is also the bind order 1,
     * 2, 3.
     */
    public ChildDao_Impl$8(ChildDao_Impl owner, int gender, String childId, String parentId) {
        this.owner = owner;
        this.gender = gender;
        this.childId = childId;
        this.parentId = parentId;
    }

    public Void call() throws Exception {
        // For example, gender 2 with childId c1 and parentId p1 runs SET childGender=2 WHERE
        // childId='c1' AND parentId='p1'.
        SupportSQLiteStatement statement = this.owner.__preparedStmtOfUpdateChildGender.acquire();
        statement.bindLong(1, this.gender);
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
            // Rolls back unless the commit flag was set, then releases the statement even when the
            // update threw.
            this.owner.__db.endTransaction();
            this.owner.__preparedStmtOfUpdateChildGender.release(statement);
        }
    }
}
