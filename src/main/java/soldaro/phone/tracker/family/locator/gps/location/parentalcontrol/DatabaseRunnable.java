/*
 * Runnable that passes the stored Room query-interceptor database to one of two static methods on
 * QueryInterceptorDatabase, chosen by an integer code.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.room.QueryInterceptorDatabase;

public final class DatabaseRunnable implements Runnable {
    public final QueryInterceptorDatabase database;
    public final int type;

    public DatabaseRunnable(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 selects l; every other value, negative ones included, falls through to c.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.l(this.database);
                return;
            default:
                QueryInterceptorDatabase.c(this.database);
                return;
        }
    }
}
