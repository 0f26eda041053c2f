/*
 * Background job that stores one day's downloaded locations. HistoryResponseCallback launches it
 * on the IO dispatcher. Its body opens the history database and runs a SaveLocationsTask, with the
 * presenter, day string and list, inside the database's runInTransaction. invoke builds a fresh
 * instance through create and runs invokeSuspend once; the body has no suspension point, so it
 * completes in a single step and returns Unit.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SaveLocationsTask;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.LocationHistoryPresenter$loadHistory$1$1$onSuccess$1$1", f = "LocationHistoryPresenter.kt", l = {}, m = "invokeSuspend")
final class SaveHistoryCoroutine
extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public final LocationHistoryPresenter presenter;

    public final String day;

    public final List<LocationEntity> locations;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveHistoryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before any database work starts.
        ResultKt.throwOnFailure(obj);
        LocationHistoryDB db = LocationHistoryDB.getInstance(this.context);
        // With no database instance nothing is saved, and the job still completes normally.
        if (db != null) {
            String day = this.day;
            List<LocationEntity> locations = this.locations;
            LocationHistoryPresenter presenter = this.presenter;
            db.runInTransaction(new SaveLocationsTask(db, presenter, day, locations));
        }
        return Unit.INSTANCE;
    }

    public SaveHistoryCoroutine(Context context, LocationHistoryPresenter presenter,
            String day, List<LocationEntity> locations, Continuation<? super SaveHistoryCoroutine> continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.context = context;
        this.presenter = presenter;
        this.day = day;
        this.locations = locations;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance carrying the same four values and the new continuation.
        return (Continuation<Unit>) (Continuation) new SaveHistoryCoroutine(this.context, this.presenter, this.day, this.locations, (Continuation) continuation);
    }
}
