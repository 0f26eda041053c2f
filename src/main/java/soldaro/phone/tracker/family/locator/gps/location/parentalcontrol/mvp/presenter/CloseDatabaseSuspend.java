/*
 * Closes the shared ParentsDB database and clears its static reference, as the coroutine body that
 * ParentListPresenter launches on an IO thread when its view is detached. Anything that reads
 * ParentsDB.instance afterwards sees null, not a closed database.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.ParentsDB;

@DebugMetadata(c = "soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ParentListPresenter$bindViewOnDestroy$1", f = "ParentListPresenter.kt", l = {}, m = "invokeSuspend")
final class CloseDatabaseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Arity 2 matches the (scope, continuation) pair that the coroutine launcher passes to invoke.
    public CloseDatabaseSuspend(Continuation<? super CloseDatabaseSuspend> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((CloseDatabaseSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new CloseDatabaseSuspend((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; on a normal start the result is
        // Unit.
        ResultKt.throwOnFailure(result);
        RoomDatabase database = ParentsDB.instance;
        // The null check skips close when no database was opened or an earlier detach already
        // cleared it.
        if (database != null) {
            database.close();
        }
        // Because the reference is cleared after close, a repeat run finds null and only assigns
        // null again.
        ParentsDB.instance = null;
        return Unit.INSTANCE;
    }
}
