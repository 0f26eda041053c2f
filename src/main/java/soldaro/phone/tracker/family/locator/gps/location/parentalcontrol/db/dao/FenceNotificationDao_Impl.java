/*
 * Implements FenceNotificationDao directly on a RoomDatabase. An insertion adapter turns each
 * entity into the sixteen bound parameters of an INSERT OR REPLACE, and a pooled shared statement
 * runs the per-child delete. Each read binds a RoomSQLiteQuery once and hands it to a Flow that
 * re-runs it after fence_notification changes. Writes are blocking and wrap their work in a
 * transaction that commits only if setTransactionSuccessful is reached, so a thrown error rolls
 * everything back. Statements return to their pools in finally blocks or, for Flows, when the
 * query callable is collected.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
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
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceNotificationEntity;

public final class FenceNotificationDao_Impl implements FenceNotificationDao {
  /**
   * This is the database whose transactions, table-invalidation tracking and query pool every
   * method here shares.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; it keeps its compiled insert statement and reuses it on every
   * insert call.
   */
  private final EntityInsertionAdapter<FenceNotificationEntity> __insertionAdapterOfFenceNotificationEntity;

  private final EntityDeletionOrUpdateAdapter<FenceNotificationEntity> __deletionAdapterOfFenceNotificationEntity;

  /**
   * Pooled per-child delete statement. Each acquire is paired with a release in the same method so
   * the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByChild;

  public FenceNotificationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFenceNotificationEntity = new EntityInsertionAdapter<FenceNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id goes through nullif. An entity with id 0 therefore inserts NULL for the key and
        // leaves the key to the database, while a nonzero id such as 5 collides with an existing
        // row 5, and OR REPLACE removes that row before inserting. This column order fixes the
        // bind indexes used below.
        return "INSERT OR REPLACE INTO `fence_notification` (`fenceId`,`childUserId`,`childLatitude`,`childLongitude`,`childAddress`,`childPhoneBattery`,`childPhoneModel`,`childWifiName`,`type`,`childSubmitTime`,`fenceName`,`fenceCenterLatitude`,`fenceCenterLongitude`,`fenceRadius`,`notifyId`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FenceNotificationEntity entity) {
        // Nullable string fields get bindNull, because passing null to bindString throws on
        // Android.
        if (entity.getFenceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getFenceId());
        }
        if (entity.getChildUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getChildUserId());
        }
        // Primitive fields need no null check and are bound as they are; int fields widen to long
        // for bindLong.
        statement.bindDouble(3, entity.getChildLatitude());
        statement.bindDouble(4, entity.getChildLongitude());
        if (entity.getChildAddress() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChildAddress());
        }
        statement.bindLong(6, entity.getChildPhoneBattery());
        statement.bindLong(7, entity.getChildPhoneModel());
        if (entity.getChildWifiName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getChildWifiName());
        }
        statement.bindLong(9, entity.getType());
        statement.bindLong(10, entity.getChildSubmitTime());
        if (entity.getFenceName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFenceName());
        }
        statement.bindDouble(12, entity.getFenceCenterLatitude());
        statement.bindDouble(13, entity.getFenceCenterLongitude());
        // fenceRadius is a float and widens to double here; the read path narrows it back with
        // getFloat.
        statement.bindDouble(14, entity.getFenceRadius());
        statement.bindLong(15, entity.getNotifyId());
        // This fills position 16, the nullif argument, so an id of 0 here means a new row.
        statement.bindLong(16, entity.getId());
      }
    };
    this.__deletionAdapterOfFenceNotificationEntity = new EntityDeletionOrUpdateAdapter<FenceNotificationEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `fence_notification` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final FenceNotificationEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByChild = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM fence_notification WHERE childUserId =?";
        return _query;
      }
    };
  }

  @Override
  public void insertNotification(final FenceNotificationEntity notification) {
    // This is Room's check that a blocking call is not made from inside a suspending,
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    // Only setTransactionSuccessful marks the work to commit; if insert throws, endTransaction in
    // the finally block rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFenceNotificationEntity.insert(notification);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNotificationsByChild(final String childId) {
    __db.assertNotSuspendingTransaction();
    // The statement is shared, so it is acquired before binding and must go back through release
    // in the finally block, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByChild.acquire();
    int _argIndex = 1;
    // A null childId binds NULL, and childUserId = NULL is never true in SQL, so nothing is
    // deleted.
    if (childId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, childId);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed; this method does not pass it on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByChild.release(_stmt);
    }
  }

  @Override
  public Flow<Integer> countNotificationsByChild(final String childId) {
    final String _sql = "SELECT count(1) FROM fence_notification WHERE childUserId =?";
    // Takes a pooled query with one argument slot. It is bound here once and then lives as long as
    // the Flow, not just one call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    // The false flag runs the query outside a transaction. Room watches the listed table, so any
    // write to fence_notification runs call() again and emits a fresh count.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fence_notification"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // count(1) always returns exactly one non-null row, so the null branch only guards an
          // empty cursor.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Every emission reuses the bound statement, so it goes back to the pool only when this
      // callable is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<FenceNotificationEntity>> findNotificationsByChild(final String childId) {
    // Sets up the Flow the same way as the count; a null childId matches nothing and emits an
    // empty list.
    final String _sql = "SELECT * FROM fence_notification WHERE childUserId =? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (childId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, childId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"fence_notification"}, new Callable<List<FenceNotificationEntity>>() {
      @Override
      @NonNull
      public List<FenceNotificationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; getColumnIndexOrThrow throws if the
          // result lacks any of these columns.
          final int _cursorIndexOfFenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceId");
          final int _cursorIndexOfChildUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "childUserId");
          final int _cursorIndexOfChildLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "childLatitude");
          final int _cursorIndexOfChildLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "childLongitude");
          final int _cursorIndexOfChildAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "childAddress");
          final int _cursorIndexOfChildPhoneBattery = CursorUtil.getColumnIndexOrThrow(_cursor, "childPhoneBattery");
          final int _cursorIndexOfChildPhoneModel = CursorUtil.getColumnIndexOrThrow(_cursor, "childPhoneModel");
          final int _cursorIndexOfChildWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "childWifiName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChildSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "childSubmitTime");
          final int _cursorIndexOfFenceName = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceName");
          final int _cursorIndexOfFenceCenterLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceCenterLatitude");
          final int _cursorIndexOfFenceCenterLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceCenterLongitude");
          final int _cursorIndexOfFenceRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "fenceRadius");
          final int _cursorIndexOfNotifyId = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyId");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is sized to the row count up front, so adding rows never has to grow it.
          final List<FenceNotificationEntity> _result = new ArrayList<FenceNotificationEntity>(_cursor.getCount());
          // Starting before the first row, moveToNext visits every row once in the query's
          // id-descending order.
          while (_cursor.moveToNext()) {
            final FenceNotificationEntity _item;
            final String _tmpFenceId;
            // Only the String columns are checked for NULL; numeric columns are read directly into
            // primitives.
            if (_cursor.isNull(_cursorIndexOfFenceId)) {
              _tmpFenceId = null;
            } else {
              _tmpFenceId = _cursor.getString(_cursorIndexOfFenceId);
            }
            final String _tmpChildUserId;
            if (_cursor.isNull(_cursorIndexOfChildUserId)) {
              _tmpChildUserId = null;
            } else {
              _tmpChildUserId = _cursor.getString(_cursorIndexOfChildUserId);
            }
            final double _tmpChildLatitude;
            _tmpChildLatitude = _cursor.getDouble(_cursorIndexOfChildLatitude);
            final double _tmpChildLongitude;
            _tmpChildLongitude = _cursor.getDouble(_cursorIndexOfChildLongitude);
            final String _tmpChildAddress;
            if (_cursor.isNull(_cursorIndexOfChildAddress)) {
              _tmpChildAddress = null;
            } else {
              _tmpChildAddress = _cursor.getString(_cursorIndexOfChildAddress);
            }
            final int _tmpChildPhoneBattery;
            _tmpChildPhoneBattery = _cursor.getInt(_cursorIndexOfChildPhoneBattery);
            final int _tmpChildPhoneModel;
            _tmpChildPhoneModel = _cursor.getInt(_cursorIndexOfChildPhoneModel);
            final String _tmpChildWifiName;
            if (_cursor.isNull(_cursorIndexOfChildWifiName)) {
              _tmpChildWifiName = null;
            } else {
              _tmpChildWifiName = _cursor.getString(_cursorIndexOfChildWifiName);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final long _tmpChildSubmitTime;
            _tmpChildSubmitTime = _cursor.getLong(_cursorIndexOfChildSubmitTime);
            final String _tmpFenceName;
            if (_cursor.isNull(_cursorIndexOfFenceName)) {
              _tmpFenceName = null;
            } else {
              _tmpFenceName = _cursor.getString(_cursorIndexOfFenceName);
            }
            final double _tmpFenceCenterLatitude;
            _tmpFenceCenterLatitude = _cursor.getDouble(_cursorIndexOfFenceCenterLatitude);
            final double _tmpFenceCenterLongitude;
            _tmpFenceCenterLongitude = _cursor.getDouble(_cursorIndexOfFenceCenterLongitude);
            final float _tmpFenceRadius;
            _tmpFenceRadius = _cursor.getFloat(_cursorIndexOfFenceRadius);
            final int _tmpNotifyId;
            _tmpNotifyId = _cursor.getInt(_cursorIndexOfNotifyId);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Arguments follow the entity constructor's order. Adding a field means changing this
            // call, the bind indexes and the INSERT column list together.
            _item = new FenceNotificationEntity(_tmpFenceId,_tmpChildUserId,_tmpChildLatitude,_tmpChildLongitude,_tmpChildAddress,_tmpChildPhoneBattery,_tmpChildPhoneModel,_tmpChildWifiName,_tmpType,_tmpChildSubmitTime,_tmpFenceName,_tmpFenceCenterLatitude,_tmpFenceCenterLongitude,_tmpFenceRadius,_tmpNotifyId,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertNotifications(final List<FenceNotificationEntity> notifications) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction: if any row fails, none of the batch is kept.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFenceNotificationEntity.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
