package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.ParentsDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ParentDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

/**
 * Reads the current child's parents from the database. It posts the signed-in parent to
 * parentInfo and all other parents to parentList.
 */
@DebugMetadata(c = "soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ParentListPresenter$loadFromLocal$1", f = "ParentListPresenter.kt", l = {}, m = "invokeSuspend")
final class LoadFromLocalSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final ParentListPresenter presenter;

    public LoadFromLocalSuspend(ParentListPresenter presenter, Continuation<? super LoadFromLocalSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((LoadFromLocalSuspend) (Object) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadFromLocalSuspend c = new LoadFromLocalSuspend(presenter, (Continuation) completion);
        // Keeps the launching scope for the body.
        c.scope = value;
        return (Continuation<Unit>) (Continuation) c;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ParentsDB parentsDB = ParentsDB.getInstance();
        List<ParentEntity> list = null;
        Unit unit = null;
        if (parentsDB != null) {
            ParentDao parentDao = parentsDB.parentDao();
            if (parentDao != null) {
                ChildEntity child = MainPresenter.currentChild.getValue();
                // The child is read again at run time, so it can differ from the one used for the
                // server request.
                list = parentDao.findParentsByChild((child == null || child.getChildId() == null) ? "" : child.getChildId());
            }
        }
        // Compared with each stored parentId to find the signed-in parent.
        String currentUserId = PrefUtils.getUserId(MyApplication.instance);
        // The signed-in parent is posted on its own; all other parents go into the list.
        if (list != null) {
            ArrayList others = new ArrayList();
            for (ParentEntity parent : list) {
                // The comparison is null-safe, so a parent with a null id lands in the
                // other-parents list.
                if (Intrinsics.areEqual(parent.getParentId(), currentUserId)) {
                    // If several rows match, each is posted, and an observer may see only the last
                    // one. If none match, parentInfo keeps its old value.
                    presenter.parentInfo.postValue(parent);
                } else {
                    others.add(parent);
                }
            }
            // postValue is used because this runs on a background thread. An empty result still
            // posts an empty list.
            presenter.parentList.postValue(others);
            unit = Unit.INSTANCE;
        }
        // With no database, DAO or result, parentInfo is cleared, but parentList is left
        // unchanged.
        if (unit == null) {
            presenter.parentInfo.postValue(null);
        }
        return Unit.INSTANCE;
    }
}
