/*
 * Deferred update that writes both the nickname and the avatar onto the child rows matching a
 * childId and a parentId. It goes through the owner's shared statement inside a transaction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class ChildDao_Impl$9 implements Callable<Void> {
    public final ChildDao_Impl owner;
    public final String avatar;
    public final String childId;
    public final String nickname;
    public final String parentId;

    public ChildDao_Impl$9(ChildDao_Impl owner, String nickname, String avatar, String childId, String parentId) {
        this.owner = owner;
        this.nickname = nickname;
        this.avatar = avatar;
        this.childId = childId;
        this.parentId = parentId;
    }

    public Void call() throws Exception {
        // Binds nickname at 1, avatar at 2, childId at 3 and parentId at 4. A null nickname or
        // avatar writes NULL into that column instead of leaving it unchanged.
        SupportSQLiteStatement statement = this.owner.__preparedStmtOfUpdateChildNicknameAvatar.acquire();
        if (this.nickname == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, this.nickname);
        }
        if (this.avatar == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, this.avatar);
        }
        // Null ids bind NULL, which equals no row, so the update then touches nothing.
        if (this.childId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, this.childId);
        }
        if (this.parentId == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, this.parentId);
        }
        this.owner.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.owner.__db.setTransactionSuccessful();
            return null;
        } finally {
            // Rolls back when setTransactionSuccessful was not reached, then returns the statement
            // to the owner for reuse.
            this.owner.__db.endTransaction();
            this.owner.__preparedStmtOfUpdateChildNicknameAvatar.release(statement);
        }
    }
}
