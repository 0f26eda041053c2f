/*
 * Replaces the locally stored parents with a freshly fetched list and then reloads them for
 * display. It is the coroutine body that ParentListPresenter's success callback launches. It
 * deletes all rows, inserts the new entities, and then launches LoadFromLocalSuspend, which splits
 * the stored rows into parentInfo and parentList. The reload is launched even when no database or
 * DAO is available, and it then shows whatever the loader finds.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.ParentsDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ParentDao;

@DebugMetadata(c = "soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ParentListPresenter$init$1$onSuccess$1$1", f = "ParentListPresenter.kt", l = {}, m = "invokeSuspend")
final class SaveParentsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ParentListPresenter presenter;
    // The list is held as given and reused by create, so every copy of this coroutine inserts the
    // same list.
    public final List<ParentEntity> entities;

    public SaveParentsSuspend(ParentListPresenter presenter, List<? extends ParentEntity> list, Continuation<? super SaveParentsSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
        this.entities = (List<ParentEntity>) list;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((SaveParentsSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveParentsSuspend(presenter, this.entities, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ParentsDB db = ParentsDB.getInstance();
        if (db != null) {
            ParentDao parentDao = db.parentDao();
            if (parentDao != null) {
                // Deleting before inserting makes the table match the fetched list, so a parent
                // missing from the response disappears locally.
                parentDao.deleteAll();
                parentDao.insertParents(this.entities);
            }
        }
        // The insert has finished before this launch, so the reload reads the new rows. The reload
        // is not awaited, so this body returns before it runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFromLocalSuspend(presenter, null));
        return Unit.INSTANCE;
    }
}
