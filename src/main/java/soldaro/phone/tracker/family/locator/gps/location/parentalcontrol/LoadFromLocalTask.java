package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;

/**
 * Reads the stored locations of childId for the day starting at time (local midnight) and hands
 * them to parseHistory on the calling thread. It is the fallback when the server can't be reached.
 */
public final class LoadFromLocalTask implements Runnable {
    public final Context context;
    public final String childId;
    public final long time;
    public final Function1<List<LocationEntity>, Unit> parseHistory;

    /**
     * time must already be the day's local midnight, because it reaches the query unchanged.
     */
    public LoadFromLocalTask(Context context, String childId, long time, Function1<List<LocationEntity>, Unit> parseHistory) {
        this.context = context;
        this.childId = childId;
        this.time = time;
        this.parseHistory = parseHistory;
    }

    /**
     * The query and parseHistory both run on the thread that runs this task. Callers that touch
     * views must switch threads themselves.
     */
    @Override
    public final void run() {
        // Nothing stored for the day gives an empty list, which parses as an empty day.
        this.parseHistory.invoke(LocationHistoryDB.getInstance(this.context).getLocationHistoryDao()
                .findByChildAndTime(this.time, this.childId));
    }
}
