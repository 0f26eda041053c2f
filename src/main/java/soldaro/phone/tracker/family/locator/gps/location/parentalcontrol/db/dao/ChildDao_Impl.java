/*
 * Room data access for the `child` table, covering inserts, three narrow updates and lookups by
 * parent and child id. Writes share one insert-or-replace adapter and three cached update
 * statements, all created in the constructor. Each write runs between beginTransaction and
 * endTransaction, so a throw before setTransactionSuccessful rolls it back. The Completable and
 * Single methods only build a Callable; the database work happens when a subscriber runs it, once
 * per subscription, while saveChildren, findChild and findActiveChildren work on the caller's
 * thread. Every read keeps only rows with isUnpaired = 0 and maps each one into a new ChildEntity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import io.reactivex.rxjava3.core.Completable;

public final class ChildDao_Impl implements ChildDao {
    /**
     * Database handle that every statement, cursor and transaction in this class goes through.
     */
    public final RoomDatabase __db;
    /**
     * Insert-or-replace adapter that binds all 22 columns of a ChildEntity; insertChildren,
     * insertChild and saveChildren all write through it.
     */
    public final EntityInsertionAdapter<ChildEntity> __insertionAdapterOfChildEntity;
    /**
     * Cached update statements, one per column subset. Callers acquire one, bind it, execute it,
     * and must release it so the next acquire can reuse it instead of preparing a new one.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateAppUsageEndTime;
    public final SharedSQLiteStatement __preparedStmtOfUpdateChildGender;
    public final SharedSQLiteStatement __preparedStmtOfUpdateChildNicknameAvatar;

    public ChildDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The adapter and statements are only described here; Room prepares each from createQuery
        // when it is first acquired.
        this.__insertionAdapterOfChildEntity = new EntityInsertionAdapter<ChildEntity>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a row that clashes with an existing one on a unique or
                // primary key replace it instead of failing. The 22 columns line up one for one
                // with the 22 placeholders and with the indexes used in bind.
                return "INSERT OR REPLACE INTO `child` (`parentId`,`childId`,`childAvatar`,`childNickname`,`childPhone`,`childGender`,`childBatterySwitch`,`parentNickname`,`parentPhone`,`addTime`,`createTime`,`childFcmToken`,`latitude`,`longitude`,`electricity`,`wifiName`,`address`,`phoneMode`,`submitTime`,`appUsageEndTime`,`isUnpaired`,`childDeviceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChildEntity value) {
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
                if (value.getChildAvatar() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getChildAvatar());
                }
                if (value.getChildNickname() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getChildNickname());
                }
                if (value.getChildPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getChildPhone());
                }
                // Numeric fields are bound with no null check, so whatever the getters return is
                // written as a number.
                stmt.bindLong(6, value.getChildGender());
                stmt.bindLong(7, value.getChildBatterySwitch());
                if (value.getParentNickname() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getParentNickname());
                }
                if (value.getParentPhone() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getParentPhone());
                }
                stmt.bindLong(10, value.getAddTime());
                if (value.getCreateTime() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getCreateTime());
                }
                if (value.getChildFcmToken() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getChildFcmToken());
                }
                stmt.bindDouble(13, value.getLatitude());
                stmt.bindDouble(14, value.getLongitude());
                stmt.bindDouble(15, value.getElectricity());
                if (value.getWifiName() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getWifiName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAddress());
                }
                if (value.getPhoneMode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getPhoneMode());
                }
                stmt.bindLong(19, value.getSubmitTime());
                stmt.bindLong(20, value.getAppUsageEndTime());
                // Stored as 1 or 0. The read paths turn any non-zero value back into true, and the
                // queries select active rows with isUnpaired = 0.
                stmt.bindLong(21, value.isUnpaired() ? 1L : 0L);
                if (value.getChildDeviceName() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getChildDeviceName());
                }
            }
        };
        // Placeholders: gender, childId, parentId; used by updateChildGender.
        this.__preparedStmtOfUpdateChildGender = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE child SET childGender=? WHERE childId =? AND parentId =? ";
            }
        };
        // Placeholders: nickname, avatar, childId, parentId; used by updateChildNickname.
        this.__preparedStmtOfUpdateChildNicknameAvatar = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE child SET childNickname=? , childAvatar=? WHERE childId =? AND parentId =? ";
            }
        };
        // Placeholders: time, childId, parentId; used by updateAppUsageEndTime.
        this.__preparedStmtOfUpdateAppUsageEndTime = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE child SET appUsageEndTime=? WHERE childId =? AND parentId =? ";
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM child";
            }
        };
    }

    /**
     * Inserts or replaces every entity in data as one transaction. Nothing is written until
     * subscription, and each new subscription writes the list again. An empty list commits a
     * transaction that writes nothing, and a failure on any element also rolls back the ones
     * before it.
     */
    @Override
    public Completable insertChildren(
            final List<ChildEntity> data) {
        // The Callable runs on whatever thread subscribes; no scheduler is chosen here.
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter binds and executes its prepared statement once for each element
                    // of the list.
                    __insertionAdapterOfChildEntity.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }

        };
        // fromCallable completes when call returns null and signals an error with any exception
        // that call throws.
        return Completable.fromCallable(callable);
    }

    @Override
    public void saveChildren(List<ChildEntity> childEntityList) {
        // Room's check that this blocking call is not made from inside a suspending transaction;
        // in that case it throws before any write.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfChildEntity.insert(childEntityList);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Single<List<ChildEntity>> findChildrenByParentAndChild(final String parentId, final String childId) {
        // isUnpaired = 0 keeps only paired rows, so each returned entity has unpaired set to
        // false.
        final String _sql = "SELECT * FROM child WHERE parentId=? AND childId =? AND isUnpaired = 0";
        // Takes a pooled query sized for two arguments. It is not released in this method because
        // the Callable needs it on every run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null id binds NULL, and parentId = NULL is never true in SQL, so a null parentId or
        // childId gives an empty list.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        _argIndex = 2;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        final Callable<List<ChildEntity>> _cana_publisher = new Callable<List<ChildEntity>>() {
            @Override
            public List<ChildEntity> call() throws Exception {
                // Runs the query with no cursor copy and no cancellation signal; the finally below
                // closes the cursor on every run.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run. getColumnIndexOrThrow
                    // throws if the result lacks one of these columns, which fails the Single.
                    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
                    final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
                    final int _cursorIndexOfChildAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "childAvatar");
                    final int _cursorIndexOfChildNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "childNickname");
                    final int _cursorIndexOfChildPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "childPhone");
                    final int _cursorIndexOfChildGender = CursorUtil.getColumnIndexOrThrow(_cursor, "childGender");
                    final int _cursorIndexOfChildBatterySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "childBatterySwitch");
                    final int _cursorIndexOfParentNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNickname");
                    final int _cursorIndexOfParentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPhone");
                    final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final int _cursorIndexOfChildFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "childFcmToken");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity");
                    final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiName");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfPhoneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMode");
                    final int _cursorIndexOfSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitTime");
                    final int _cursorIndexOfAppUsageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appUsageEndTime");
                    final int _cursorIndexOfIsUnpaired = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnpaired");
                    final int _cursorIndexOfChildDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "childDeviceName");
                    // Pre-sized to the row count, so the list holds one entity per matching row.
                    final List<ChildEntity> _result = new ArrayList<ChildEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ChildEntity _item;
                        // Each row becomes a new ChildEntity filled through setters. String
                        // columns go through isNull so a stored NULL stays null.
                        _item = new ChildEntity();
                        final String _tmpParentId;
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
                        final String _tmpChildAvatar;
                        if (_cursor.isNull(_cursorIndexOfChildAvatar)) {
                            _tmpChildAvatar = null;
                        } else {
                            _tmpChildAvatar = _cursor.getString(_cursorIndexOfChildAvatar);
                        }
                        _item.setChildAvatar(_tmpChildAvatar);
                        final String _tmpChildNickname;
                        if (_cursor.isNull(_cursorIndexOfChildNickname)) {
                            _tmpChildNickname = null;
                        } else {
                            _tmpChildNickname = _cursor.getString(_cursorIndexOfChildNickname);
                        }
                        _item.setChildNickname(_tmpChildNickname);
                        final String _tmpChildPhone;
                        if (_cursor.isNull(_cursorIndexOfChildPhone)) {
                            _tmpChildPhone = null;
                        } else {
                            _tmpChildPhone = _cursor.getString(_cursorIndexOfChildPhone);
                        }
                        _item.setChildPhone(_tmpChildPhone);
                        // Integer columns are read directly, without an isNull check.
                        _item.setChildGender(_cursor.getInt(_cursorIndexOfChildGender));
                        _item.setChildBatterySwitch(_cursor.getInt(_cursorIndexOfChildBatterySwitch));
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
                        // addTime is read back as a 64-bit integer, as bind stored it.
                        _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
                        final String _tmpCreateTime;
                        if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                            _tmpCreateTime = null;
                        } else {
                            _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                        }
                        _item.setCreateTime(_tmpCreateTime);
                        final String _tmpChildFcmToken;
                        if (_cursor.isNull(_cursorIndexOfChildFcmToken)) {
                            _tmpChildFcmToken = null;
                        } else {
                            _tmpChildFcmToken = _cursor.getString(_cursorIndexOfChildFcmToken);
                        }
                        _item.setChildFcmToken(_tmpChildFcmToken);
                        // Coordinates and electricity come back as doubles, as bind stored them.
                        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                        _item.setElectricity(_cursor.getDouble(_cursorIndexOfElectricity));
                        final String _tmpWifiName;
                        if (_cursor.isNull(_cursorIndexOfWifiName)) {
                            _tmpWifiName = null;
                        } else {
                            _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
                        }
                        _item.setWifiName(_tmpWifiName);
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        _item.setAddress(_tmpAddress);
                        final String _tmpPhoneMode;
                        if (_cursor.isNull(_cursorIndexOfPhoneMode)) {
                            _tmpPhoneMode = null;
                        } else {
                            _tmpPhoneMode = _cursor.getString(_cursorIndexOfPhoneMode);
                        }
                        _item.setPhoneMode(_tmpPhoneMode);
                        _item.setSubmitTime(_cursor.getLong(_cursorIndexOfSubmitTime));
                        _item.setAppUsageEndTime(_cursor.getLong(_cursorIndexOfAppUsageEndTime));
                        // Any non-zero stored value reads as true; given the WHERE clause, every
                        // row here holds 0, so this comes out false.
                        final boolean _tmpIsUnpaired;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsUnpaired);
                        _tmpIsUnpaired = _tmp != 0;
                        _item.setUnpaired(_tmpIsUnpaired);
                        final String _tmpChildDeviceName;
                        if (_cursor.isNull(_cursorIndexOfChildDeviceName)) {
                            _tmpChildDeviceName = null;
                        } else {
                            _tmpChildDeviceName = _cursor.getString(_cursorIndexOfChildDeviceName);
                        }
                        _item.setChildDeviceName(_tmpChildDeviceName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor on each run frees it but leaves the bound query for the
                    // next subscription.
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        };
        // RxRoom.createSingle runs the Callable for each subscription and emits the list as its
        // success value.
        return RxRoom.createSingle(_cana_publisher);
    }

    @Override
    public Completable insertChild(final ChildEntity data) {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfChildEntity.insert(data);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }

        };
        return Completable.fromCallable(callable);
    }

    @Override
    public ChildEntity findChild(String parentId, String childId) {
        final String _sql = "SELECT * FROM child WHERE parentId=? AND childId =? AND isUnpaired = 0";
        // Pooled query for two arguments. The finally below releases it, so it must not be used
        // after this method returns.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Null ids bind NULL, which matches no row, so the method then returns null.
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        _argIndex = 2;
        if (childId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, childId);
        }
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfChildAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "childAvatar");
            final int _cursorIndexOfChildNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "childNickname");
            final int _cursorIndexOfChildPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "childPhone");
            final int _cursorIndexOfChildGender = CursorUtil.getColumnIndexOrThrow(_cursor, "childGender");
            final int _cursorIndexOfChildBatterySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "childBatterySwitch");
            final int _cursorIndexOfParentNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNickname");
            final int _cursorIndexOfParentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPhone");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfChildFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "childFcmToken");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiName");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPhoneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMode");
            final int _cursorIndexOfSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitTime");
            final int _cursorIndexOfAppUsageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appUsageEndTime");
            final int _cursorIndexOfIsUnpaired = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnpaired");
            final int _cursorIndexOfChildDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "childDeviceName");
            final ChildEntity _result;
            // Only the first row is read; moveToFirst is false on an empty cursor, and that case
            // gives the null result.
            if(_cursor.moveToFirst()) {
                _result = new ChildEntity();
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _result.setParentId(_tmpParentId);
                final String _tmpChildId;
                if (_cursor.isNull(_cursorIndexOfChildId)) {
                    _tmpChildId = null;
                } else {
                    _tmpChildId = _cursor.getString(_cursorIndexOfChildId);
                }
                _result.setChildId(_tmpChildId);
                final String _tmpChildAvatar;
                if (_cursor.isNull(_cursorIndexOfChildAvatar)) {
                    _tmpChildAvatar = null;
                } else {
                    _tmpChildAvatar = _cursor.getString(_cursorIndexOfChildAvatar);
                }
                _result.setChildAvatar(_tmpChildAvatar);
                final String _tmpChildNickname;
                if (_cursor.isNull(_cursorIndexOfChildNickname)) {
                    _tmpChildNickname = null;
                } else {
                    _tmpChildNickname = _cursor.getString(_cursorIndexOfChildNickname);
                }
                _result.setChildNickname(_tmpChildNickname);
                final String _tmpChildPhone;
                if (_cursor.isNull(_cursorIndexOfChildPhone)) {
                    _tmpChildPhone = null;
                } else {
                    _tmpChildPhone = _cursor.getString(_cursorIndexOfChildPhone);
                }
                _result.setChildPhone(_tmpChildPhone);
                _result.setChildGender(_cursor.getInt(_cursorIndexOfChildGender));
                _result.setChildBatterySwitch(_cursor.getInt(_cursorIndexOfChildBatterySwitch));
                final String _tmpParentNickname;
                if (_cursor.isNull(_cursorIndexOfParentNickname)) {
                    _tmpParentNickname = null;
                } else {
                    _tmpParentNickname = _cursor.getString(_cursorIndexOfParentNickname);
                }
                _result.setParentNickname(_tmpParentNickname);
                final String _tmpParentPhone;
                if (_cursor.isNull(_cursorIndexOfParentPhone)) {
                    _tmpParentPhone = null;
                } else {
                    _tmpParentPhone = _cursor.getString(_cursorIndexOfParentPhone);
                }
                _result.setParentPhone(_tmpParentPhone);
                _result.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _result.setCreateTime(_tmpCreateTime);
                final String _tmpChildFcmToken;
                if (_cursor.isNull(_cursorIndexOfChildFcmToken)) {
                    _tmpChildFcmToken = null;
                } else {
                    _tmpChildFcmToken = _cursor.getString(_cursorIndexOfChildFcmToken);
                }
                _result.setChildFcmToken(_tmpChildFcmToken);
                // Coordinates and electricity are read as doubles, with no isNull check.
                _result.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _result.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _result.setElectricity(_cursor.getDouble(_cursorIndexOfElectricity));
                final String _tmpWifiName;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifiName = null;
                } else {
                    _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
                }
                _result.setWifiName(_tmpWifiName);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _result.setAddress(_tmpAddress);
                final String _tmpPhoneMode;
                if (_cursor.isNull(_cursorIndexOfPhoneMode)) {
                    _tmpPhoneMode = null;
                } else {
                    _tmpPhoneMode = _cursor.getString(_cursorIndexOfPhoneMode);
                }
                _result.setPhoneMode(_tmpPhoneMode);
                _result.setSubmitTime(_cursor.getLong(_cursorIndexOfSubmitTime));
                _result.setAppUsageEndTime(_cursor.getLong(_cursorIndexOfAppUsageEndTime));
                final boolean _tmpIsUnpaired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsUnpaired);
                // Any non-zero value maps to true, though the WHERE clause means a found row holds
                // 0.
                _tmpIsUnpaired = _tmp != 0;
                _result.setUnpaired(_tmpIsUnpaired);
                final String _tmpChildDeviceName;
                if (_cursor.isNull(_cursorIndexOfChildDeviceName)) {
                    _tmpChildDeviceName = null;
                } else {
                    _tmpChildDeviceName = _cursor.getString(_cursorIndexOfChildDeviceName);
                }
                _result.setChildDeviceName(_tmpChildDeviceName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both given back whether the mapping succeeds or
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Completable updateAppUsageEndTime(final String parentId, final long appUsageEndTime,
                                    final String childId) {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquires the cached statement on each subscription. The finally below releases
                // it after the transaction ends, even when the update throws, so it is never held
                // across runs.
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAppUsageEndTime.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, appUsageEndTime);
                _argIndex = 2;
                if (childId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, childId);
                }
                _argIndex = 3;
                if (parentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, parentId);
                }
                // executeUpdateDelete returns the number of affected rows, which is dropped;
                // matching zero rows completes normally.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateAppUsageEndTime.release(_stmt);
                }
            }

        };
        return Completable.fromCallable(callable);
    }

    @Override
    public Completable updateChildGender(final int gender, final String parentId,
                                final String childId) {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildGender.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, gender);
                _argIndex = 2;
                if (childId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, childId);
                }
                _argIndex = 3;
                // A null id binds NULL, which equals no row, so the Completable still completes
                // but changes nothing.
                if (parentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, parentId);
                }
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Rolls back unless the commit flag was set, then returns the statement.
                    __db.endTransaction();
                    __preparedStmtOfUpdateChildGender.release(_stmt);
                }
            }

        };
        return Completable.fromCallable(callable);
    }

    @Override
    public Completable updateChildNickname(final String parentId, final String childId,
                                  final String nickname, final String avatar) {
        Callable callable = new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Bind order follows the statement text (nickname, avatar, childId, parentId), not
                // the parameter order (parentId, childId, nickname, avatar).
                final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChildNicknameAvatar.acquire();
                int _argIndex = 1;
                if (nickname == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nickname);
                }
                _argIndex = 2;
                if (avatar == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, avatar);
                }
                _argIndex = 3;
                if (childId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, childId);
                }
                _argIndex = 4;
                if (parentId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, parentId);
                }
                __db.beginTransaction();
                try {
                    // Zero matched rows is not an error; the count is ignored.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfUpdateChildNicknameAvatar.release(_stmt);
                }
            }

        };
        return Completable.fromCallable(callable);
    }

    @Override
    public ArrayList<ChildEntity> findActiveChildren(final String parentId) {
        // Same filter as the other reads without the childId condition, so a parent with several
        // paired children gets one entity per child row.
        final String _sql = "SELECT * FROM child WHERE parentId =? AND isUnpaired = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (parentId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, parentId);
        }
        this.__db.assertNotSuspendingTransaction();
        // Same no-copy, no-signal cursor as the other reads; a missing column makes the lookups
        // below throw to the caller.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
            final int _cursorIndexOfChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "childId");
            final int _cursorIndexOfChildAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "childAvatar");
            final int _cursorIndexOfChildNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "childNickname");
            final int _cursorIndexOfChildPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "childPhone");
            final int _cursorIndexOfChildGender = CursorUtil.getColumnIndexOrThrow(_cursor, "childGender");
            final int _cursorIndexOfChildBatterySwitch = CursorUtil.getColumnIndexOrThrow(_cursor, "childBatterySwitch");
            final int _cursorIndexOfParentNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "parentNickname");
            final int _cursorIndexOfParentPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "parentPhone");
            final int _cursorIndexOfAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "addTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfChildFcmToken = CursorUtil.getColumnIndexOrThrow(_cursor, "childFcmToken");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfElectricity = CursorUtil.getColumnIndexOrThrow(_cursor, "electricity");
            final int _cursorIndexOfWifiName = CursorUtil.getColumnIndexOrThrow(_cursor, "wifiName");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfPhoneMode = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneMode");
            final int _cursorIndexOfSubmitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "submitTime");
            final int _cursorIndexOfAppUsageEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "appUsageEndTime");
            final int _cursorIndexOfIsUnpaired = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnpaired");
            final int _cursorIndexOfChildDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "childDeviceName");
            // Sized to the row count before the loop fills it.
            final ArrayList<ChildEntity> _result = new ArrayList<ChildEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ChildEntity _item;
                _item = new ChildEntity();
                final String _tmpParentId;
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
                final String _tmpChildAvatar;
                if (_cursor.isNull(_cursorIndexOfChildAvatar)) {
                    _tmpChildAvatar = null;
                } else {
                    _tmpChildAvatar = _cursor.getString(_cursorIndexOfChildAvatar);
                }
                _item.setChildAvatar(_tmpChildAvatar);
                final String _tmpChildNickname;
                if (_cursor.isNull(_cursorIndexOfChildNickname)) {
                    _tmpChildNickname = null;
                } else {
                    _tmpChildNickname = _cursor.getString(_cursorIndexOfChildNickname);
                }
                _item.setChildNickname(_tmpChildNickname);
                final String _tmpChildPhone;
                if (_cursor.isNull(_cursorIndexOfChildPhone)) {
                    _tmpChildPhone = null;
                } else {
                    _tmpChildPhone = _cursor.getString(_cursorIndexOfChildPhone);
                }
                _item.setChildPhone(_tmpChildPhone);
                _item.setChildGender(_cursor.getInt(_cursorIndexOfChildGender));
                _item.setChildBatterySwitch(_cursor.getInt(_cursorIndexOfChildBatterySwitch));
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
                // The time columns are read back as 64-bit integers.
                _item.setAddTime(_cursor.getLong(_cursorIndexOfAddTime));
                final String _tmpCreateTime;
                if (_cursor.isNull(_cursorIndexOfCreateTime)) {
                    _tmpCreateTime = null;
                } else {
                    _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
                }
                _item.setCreateTime(_tmpCreateTime);
                final String _tmpChildFcmToken;
                if (_cursor.isNull(_cursorIndexOfChildFcmToken)) {
                    _tmpChildFcmToken = null;
                } else {
                    _tmpChildFcmToken = _cursor.getString(_cursorIndexOfChildFcmToken);
                }
                _item.setChildFcmToken(_tmpChildFcmToken);
                _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
                _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
                _item.setElectricity(_cursor.getDouble(_cursorIndexOfElectricity));
                final String _tmpWifiName;
                if (_cursor.isNull(_cursorIndexOfWifiName)) {
                    _tmpWifiName = null;
                } else {
                    _tmpWifiName = _cursor.getString(_cursorIndexOfWifiName);
                }
                _item.setWifiName(_tmpWifiName);
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                _item.setAddress(_tmpAddress);
                final String _tmpPhoneMode;
                if (_cursor.isNull(_cursorIndexOfPhoneMode)) {
                    _tmpPhoneMode = null;
                } else {
                    _tmpPhoneMode = _cursor.getString(_cursorIndexOfPhoneMode);
                }
                _item.setPhoneMode(_tmpPhoneMode);
                _item.setSubmitTime(_cursor.getLong(_cursorIndexOfSubmitTime));
                _item.setAppUsageEndTime(_cursor.getLong(_cursorIndexOfAppUsageEndTime));
                final boolean _tmpIsUnpaired;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsUnpaired);
                // Non-zero means true; the WHERE clause makes it false for every row here.
                _tmpIsUnpaired = _tmp != 0;
                _item.setUnpaired(_tmpIsUnpaired);
                final String _tmpChildDeviceName;
                if (_cursor.isNull(_cursorIndexOfChildDeviceName)) {
                    _tmpChildDeviceName = null;
                } else {
                    _tmpChildDeviceName = _cursor.getString(_cursorIndexOfChildDeviceName);
                }
                _item.setChildDeviceName(_tmpChildDeviceName);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled query are both returned in finally, so nothing from this
            // call outlives it.
            _cursor.close();
            _statement.release();
        }
    }
}
