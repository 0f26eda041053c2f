/*
 * Handles the server reply for one day of location history. It shows a loading indicator on the
 * presenter's view at start and hides it at finish. A received list goes to the parse callback,
 * and then a SaveHistoryCoroutine is launched on the view's lifecycle scope with the IO dispatcher
 * to store that list. If the reply is an error, carries no list, or no save job could be launched,
 * the callback falls back to loadFromLocal, so the screen fills from stored data instead.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import kotlinx.coroutines.Dispatchers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.LocationHistoryActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryResponseCallback implements OkHttpResponseCallback {

    public final Function0<Unit> loadFromLocal;

    public final Function1<List<LocationEntity>, Unit> parseHistory;

    public final LocationHistoryPresenter presenter;

    public final Context context;

    public final String day;

    public HistoryResponseCallback(Function0<Unit> loadFromLocal, Function1<? super List<LocationEntity>, Unit> parseHistory,
            LocationHistoryPresenter presenter, Context context, String day) {
        this.loadFromLocal = loadFromLocal;
        // Unchecked cast that drops the wildcard, so the stored function can be invoked with a
        // List<LocationEntity>.
        this.parseHistory = (Function1<List<LocationEntity>, Unit>) (Function1) parseHistory;
        this.presenter = presenter;
        this.context = context;
        this.day = day;
    }

    @Override
    public final void onFinish() {
        // The view is read at call time, so a presenter with no view skips the indicator instead
        // of failing.
        BaseActivity activity = this.presenter.view;
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    @Override
    public final void onStart() {
        BaseActivity activity = this.presenter.view;
        if (activity != null) {
            activity.showLoading();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        List list = (List) obj;
        // A null body skips both parsing and saving and goes straight to the local load below.
        if (list != null) {
            Context context = this.context;
            String day = this.day;
            this.parseHistory.invoke(list);
            LocationHistoryPresenter locationHistoryPresenter = this.presenter;
            LocationHistoryActivity activity = locationHistoryPresenter.view;
            LifecycleCoroutineScope lifecycleScope;
            Job job;
            // Store the downloaded locations locally in the background.
            if (activity != null && (lifecycleScope = LifecycleOwnerKt.getLifecycleScope(activity)) != null) {
                job = BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new SaveHistoryCoroutine(context, locationHistoryPresenter, day, list, null));
            } else {
                job = null;
            }
            // Only a launched save job returns here. With no attached view, the list has already
            // been parsed and the local load still runs below.
            if (job != null) {
                return;
            }
        }
        this.loadFromLocal.invoke();
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void onError(int code, String message) {
        // Every server error, whatever its code, is answered with stored data for the same child
        // and day.
        this.loadFromLocal.invoke();
    }
}
