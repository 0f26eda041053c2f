/*
 * Presents the parents linked to the currently selected child. initFenceState posts a signed
 * request for that child's parents. A non-null success result goes to SaveParentsSuspend, which
 * replaces the local table and then reloads it through LoadFromLocalSuspend, while an error loads
 * the cached table directly. Both paths end with the loader posting into parentInfo and
 * parentList, the LiveData the view reads. detachView closes the shared database on an IO
 * coroutine.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.ParentListModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ParentListActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiCommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.ApiConfig;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.builder.PostBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

public final class ParentListPresenter extends BasePresenter<ParentListModel, ParentListActivity> {

    /**
     * Holds the current child's parents other than the signed-in user. It is written with
     * postValue from IO coroutines, so observers receive the value on the main thread.
     */
    public final MutableLiveData<List<ParentEntity>> parentList = new MutableLiveData<>();
    /**
     * Holds the row whose parent id equals the stored user id. It is posted as null when the local
     * read yields nothing.
     */
    public final MutableLiveData<ParentEntity> parentInfo = new MutableLiveData<>();

    @Override
    public final void detachView() {
        super.detachView();
        // The close is launched on an IO thread and not awaited, so detachView returns before the
        // database is closed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseDatabaseSuspend(null));
    }

    @Override
    public final void initFenceState() {
        ChildEntity child;
        ParentListActivity mView = view;
        // With no current child, or a child without an id, the request is sent with an empty
        // childId.
        String remoteId = ((child = MainPresenter.currentChild.getValue()) == null || child.getChildId() == null) ? "" : child.getChildId();
        // Fresh parents replace the local cache; on error the cached list is shown instead. The
        // type argument tells the parser to read "data" as a list of ParentEntity.
        SimpleResponseCallback<List<ParentEntity>> simpleResponseCallback = new SimpleResponseCallback<List<ParentEntity>>() {
            @Override
            public void onSuccess(List<ParentEntity> result) {
                List<ParentEntity> entities = result;
                // A null body skips both the save and the reload, so neither LiveData is updated
                // on this path.
                if (entities != null) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveParentsSuspend(ParentListPresenter.this, entities, null));
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFromLocalSuspend(ParentListPresenter.this, null));
            }
        };
        String userId = PrefUtils.getUserId(mView);
        HashMap params = MapsKt.hashMapOf(TuplesKt.to("childId", remoteId));
        // userId is put into the headers only after signParams returns, so signParams is given
        // just the salt and the childId param.
        TreeMap headers = ApiCommonUtils.signParams(PrefUtils.getSalt(mView), params);
        headers.put("userId", userId);
        PostBuilder builder = new PostBuilder();
        builder.headers = headers;
        builder.params = params;
        builder.url = ApiConfig.backendBaseUrl() + "/api/bilateralfl/relation/getParentList";
        builder.build().execute(simpleResponseCallback);
    }
}
