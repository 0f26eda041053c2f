/*
 * Callback for the splash screen's children request. A successful reply is published in
 * SplashPresenter.childList and then saved to the database on the IO scheduler; a failure falls
 * back to the saved children.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

class LoadChildrenCallback implements OkHttpResponseCallback {
    public final Context context;

    LoadChildrenCallback(Context context) {
        this.context = context;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(Object o) {
        List result = (List) o;
        SplashPresenter.childList.setValue(result);
        // Publishing comes first, so observers get the list before the save finishes; the save is
        // subscribed with no result handler.
        Observable.create(new SaveChildrenTask(this, result)).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }

    @Override
    public final void onError(int errorCode, String errorMsg) {
        Observable.create(new LoadSavedChildrenTask(context)).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }

    @Override
    public final void onFinish() {
    }
}
