/*
 * Binds one ChildEntity into a 22-placeholder INSERT OR REPLACE on the `child` table, the same
 * statement ChildDao_Impl builds inline. Room prepares the statement from createQuery and calls
 * bind for each entity before executing it, so every index in bind must match the column's place
 * in the list.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

class ChildDao_Impl$1 extends EntityInsertionAdapter<ChildEntity> {
    public ChildDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    /**
     * INSERT OR REPLACE makes a row that clashes with an existing one on a unique or primary key
     * replace it instead of failing. The 22 named columns line up one for one with the 22
     * placeholders.
     */
    public String createQuery() {
        return "INSERT OR REPLACE INTO `child` (`parentId`,`childId`,`childAvatar`,`childNickname`,`childPhone`,`childGender`,`childBatterySwitch`,`parentNickname`,`parentPhone`,`addTime`,`createTime`,`childFcmToken`,`latitude`,`longitude`,`electricity`,`wifiName`,`address`,`phoneMode`,`submitTime`,`appUsageEndTime`,`isUnpaired`,`childDeviceName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Binds by fixed position, with parentId at 1 and childDeviceName at 22, in the order of the
     * column list. Reordering that list without renumbering these calls would write values into
     * the wrong columns.
     */
    public void bind(SupportSQLiteStatement supportSQLiteStatement, ChildEntity childEntity) {
        // String fields that are null bind SQL NULL instead of being passed to bindString.
        if (childEntity.getParentId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, childEntity.getParentId());
        }
        if (childEntity.getChildId() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, childEntity.getChildId());
        }
        if (childEntity.getChildAvatar() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, childEntity.getChildAvatar());
        }
        if (childEntity.getChildNickname() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, childEntity.getChildNickname());
        }
        if (childEntity.getChildPhone() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, childEntity.getChildPhone());
        }
        // Gender and battery switch are bound as integers with no null check.
        supportSQLiteStatement.bindLong(6, childEntity.getChildGender());
        supportSQLiteStatement.bindLong(7, childEntity.getChildBatterySwitch());
        if (childEntity.getParentNickname() == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, childEntity.getParentNickname());
        }
        if (childEntity.getParentPhone() == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, childEntity.getParentPhone());
        }
        // addTime is written as a 64-bit integer.
        supportSQLiteStatement.bindLong(10, childEntity.getAddTime());
        if (childEntity.getCreateTime() == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, childEntity.getCreateTime());
        }
        if (childEntity.getChildFcmToken() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, childEntity.getChildFcmToken());
        }
        // Latitude, longitude and electricity are bound as REAL values with no null check.
        supportSQLiteStatement.bindDouble(13, childEntity.getLatitude());
        supportSQLiteStatement.bindDouble(14, childEntity.getLongitude());
        supportSQLiteStatement.bindDouble(15, childEntity.getElectricity());
        if (childEntity.getWifiName() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, childEntity.getWifiName());
        }
        if (childEntity.getAddress() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, childEntity.getAddress());
        }
        if (childEntity.getPhoneMode() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, childEntity.getPhoneMode());
        }
        // submitTime and appUsageEndTime are bound as 64-bit integers.
        supportSQLiteStatement.bindLong(19, childEntity.getSubmitTime());
        supportSQLiteStatement.bindLong(20, childEntity.getAppUsageEndTime());
        // The boolean is stored as 1 for true and 0 for false. The reads in ChildDao_Impl turn any
        // non-zero value back into true and select active rows with isUnpaired = 0.
        supportSQLiteStatement.bindLong(21, childEntity.isUnpaired() ? 1 : 0);
        if (childEntity.getChildDeviceName() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, childEntity.getChildDeviceName());
        }
    }
}
