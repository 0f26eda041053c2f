/*
 * Deferred local fallback for the history screen. When invoked, it submits a LoadFromLocalTask to
 * the application executor. The task gets the child id, the requested time and the same parse
 * callback that server results use, so both sources end in one parse path.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LoadFromLocalTask;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.RxjavaExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

final class LoadFromLocal extends Lambda implements Function0 {

    public final Context context;

    public final String childId;

    public final long time;

    public final Function1<List<LocationEntity>, Unit> parseHistory;

    /**
     * Returns right after submitting; the read and the parse run whenever the executor schedules
     * them.
     */
    @Override
    public final Object invoke() {
        RxjavaExecutor executor = MyApplication.getExecutor();
        executor.execute(new LoadFromLocalTask(this.context, this.childId, this.time, this.parseHistory));
        return Unit.INSTANCE;
    }

    public LoadFromLocal(Context context, String childId, long time,
            Function1<? super List<LocationEntity>, Unit> parseHistory) {
        // Arity 0, matching Function0.
        super(0);
        this.context = context;
        this.childId = childId;
        this.time = time;
        this.parseHistory = (Function1<List<LocationEntity>, Unit>) (Function1) parseHistory;
    }
}
