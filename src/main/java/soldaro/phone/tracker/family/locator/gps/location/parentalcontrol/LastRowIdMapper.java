/*
 * Reads the long in the first column of the cursor's first row and pairs it with ownerId in a
 * LongPair; an empty cursor makes getLong throw.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.database.Cursor;

public final class LastRowIdMapper implements EventStore.SqlTransaction {
    public final long ownerId;

    public LastRowIdMapper(long ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public final Object apply(Object o) {
        Cursor c = (Cursor) o;
        c.moveToNext();
        return new LongPair(c.getLong(0), ownerId);
    }
}
