/*
 * Implements ParentDao on a Room database for the parent table. The constructor prepares an
 * insert-or-replace adapter and a pooled delete-all statement, both bound to the same database.
 * findParentsByChild binds the child id and maps every matching row into a new ParentEntity,
 * closing the cursor and returning the pooled query whether it succeeds or throws. insertParents
 * and deleteAll each run their statement inside a transaction that is marked successful only after
 * the statement finishes, so an exception rolls the work back. Each method first asserts that no
 * suspending transaction is active, because all of them block the calling thread.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;

public final class ParentDao_Impl implements ParentDao {
    /**
     * The database that supplies the connection, the transactions and the statement pools for
     * every query and statement here.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insertParents for every row of every batch.
     */
    public final EntityInsertionAdapter<ParentEntity> __insertionAdapterOfParentEntity;

    /**
     * A pooled compiled statement that deleteAll must acquire before use and release afterwards,
     * so the next call can reuse it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Runs nothing against the database; each adapter and statement only keeps the database and
     * supplies its SQL through createQuery when it is first acquired.
     */
    public ParentDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfParentEntity = new EntityInsertionAdapter<ParentEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that collides with an existing row's unique key replace
                // that row instead of failing the insert; bind fills the nine placeholders in this
                // column order.
                return "INSERT OR REPLACE INTO `parent` (`parentId`,`childId`,`parentNickname`,`parentPhone`,`addTime`,`onlineTime`,`parentFcmToken`,`childBatterySwitch`,`deviceName`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParentEntity value) {
                // Placeholders are numbered from 1 and follow the column list in createQuery; a
                // null string is bound as SQL NULL because bindString does not take null.
                if (value.getParentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentId());
                }
                if (value.getChildId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChildId());
                }
                if (value.getParentNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getParentNickname());
                }
                if (value.getParentPhone() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getParentPhone());
                }
                // The two time values and the battery switch are bound with bindLong and no null
                // check, so these columns are always stored as integers.
                stmt.bindLong(5, value.getAddTime());
                stmt.bindLong(6, value.getOnlineTime());
                if (value.getParentFcmToken() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getParentFcmToken());
                }
                stmt.bindLong(8, value.getChildBatterySwitch());
                if (value.getDeviceName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDeviceName());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<ParentEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `parent` WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParentEntity value) {
                if (value.getParentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentId());
                }
                if (value.getChildId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChildId());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<ParentEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `parent` SET `parentId` = ?,`childId` = ?,`parentNickname` = ?,`parentPhone` = ?,`addTime` = ?,`onlineTime` = ?,`parentFcmToken` = ?,`childBatterySwitch` = ?,`deviceName` = ? WHERE `parentId` = ? AND `childId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ParentEntity value) {
                if (value.getParentId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getParentId());
                }
                if (value.getChildId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getChildId());
                }
                if (value.getParentNickname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getParentNickname());
                }
                if (value.getParentPhone() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getParentPhone());
                }
                stmt.bindLong(5, value.getAddTime());
                stmt.bindLong(6, value.getOnlineTime());
                if (value.getParentFcmToken() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getParentFcmToken());
                }
                stmt.bindLong(8, value.getChildBatterySwitch());
                if (value.getDeviceName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getDeviceName());
                }
                if (value.getParentId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getParentId());
                }
                if (value.getChildId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getChildId());
                }
            }
        };
        // Takes no arguments, so the same compiled statement can be handed out again without
        // rebinding anything.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM parent";
                return _query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM parent where parentFcmToken=?";
                return _query;
            }
        };
    }


    /**
     * Returns a new list, empty rather than null when no row has the given child id.
     */
    @Override
    public ArrayList<ParentEntity> findParentsByChild(String childId) {
        final String _sql = "SELECT * FROM parent WHERE childId =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // SQL = never matches NULL, so rows whose childId column is NULL are never returned by
        // this query.
        _statement.bindString(_argIndex, childId);
        // Room throws here if a suspending transaction is active, so this blocking call must run
        // outside one.
        __db.assertNotSuspendingTransaction();
        // false keeps the cursor as returned instead of copying it into memory, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column position is looked up once by name so the row loop can use plain
            // indexes; a missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfParentNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNickname");
            final int _cursorIndexOfParentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPhone");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfOnlineTime = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineTime");
            final int _cursorIndexOfParentFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "parentFcmToken");
            final int _cursorIndexOfChildBatterySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "childBatterySwitch");
            final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceName");
            // getCount only sets the list's starting capacity to the row count, which avoids
            // growing the list inside the loop.
            final ArrayList<ParentEntity> _result = new ArrayList<ParentEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ParentEntity _item;
                _item = new ParentEntity();
                final String _tmpParentId;
                // Each text column is checked with isNull first, so a NULL becomes a null field on
                // the entity rather than whatever getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final String _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
                }
                _item.setChildId(_tmpChildId);
                final String _tmpParentNickname;
                if (_cursor.isNull(_cursorIndexOfParentNickname)) {
                    _tmpParentNickname = null;
                } else {
                    _tmpParentNickname = _cursor.getString(_cursorIndexOfParentNickname);
                }
                _item.setParentNickname(_tmpParentNickname);
                final String _tmpParentPhone;
                if (_cursor.isNull(_cursorIndexOfParentPhone)) {
                    _tmpParentPhone = null;
                } else {
                    _tmpParentPhone = _cursor.getString(_cursorIndexOfParentPhone);
                }
                _item.setParentPhone(_tmpParentPhone);
                final long _tmpAddTime;
                // Read without an isNull check, so the entity always gets a number from getLong,
                // even for a NULL column.
                _tmpAddTime = _cursor.getLong(_cursorIndexOfAddTime);
                _item.setAddTime(_tmpAddTime);
                final long _tmpOnlineTime;
                _tmpOnlineTime = _cursor.getLong(_cursorIndexOfOnlineTime);
                _item.setOnlineTime(_tmpOnlineTime);
                final String _tmpParentFcmToken;
                if (_cursor.isNull(_cursorIndexOfParentFcmToken)) {
                    _tmpParentFcmToken = null;
                } else {
                    _tmpParentFcmToken = _cursor.getString(_cursorIndexOfParentFcmToken);
                }
                _item.setParentFcmToken(_tmpParentFcmToken);
                final int _tmpChildBatterySwitch;
                _tmpChildBatterySwitch = _cursor.getInt(_cursorIndexOfChildBatterySwitch);
                _item.setChildBatterySwitch(_tmpChildBatterySwitch);
                final String _tmpDeviceName;
                if (_cursor.isNull(_cursorIndexOfDeviceName)) {
                    _tmpDeviceName = null;
                } else {
                    _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
                }
                _item.setDeviceName(_tmpDeviceName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on return and on exception: closing the cursor frees its rows, and release
            // hands the query back to Room's shared pool, after which _statement must not be used.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * All rows go in through one transaction, so either every row lands or, if any insert throws,
     * none do; an empty list commits an empty transaction.
     */
    @Override
    public void insertParents(List<ParentEntity> parents) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its statement once, then binds and runs it for each entity in
            // list order before releasing it; with OR REPLACE, when two entities share a unique
            // key the later one wins.
            __insertionAdapterOfParentEntity.insert(parents);
            // Reached only after every insert succeeds; endTransaction commits when this flag is
            // set and rolls back otherwise.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction begins and released in the finally block after it ends,
        // so the pooled statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded; an empty table deletes nothing and the
            // transaction still commits.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
