/*
 * Reads the active children of the user whose id PrefUtils stores and publishes them in
 * SplashPresenter.childList; it is the fallback used when the server request fails.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import java.util.ArrayList;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

class LoadSavedChildrenTask implements ObservableOnSubscribe<Object> {
    public final Context context;

    LoadSavedChildrenTask(Context context) {
        this.context = context;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) throws Exception {
        Context context = this.context;
        // A null context publishes nothing and leaves childList as it was.
        if (context != null) {
            try {
                AppDatabase db = AppDatabase.getDatabase(context);
                String userId = PrefUtils.getUserId(context);
                java.util.List saved = db.getChildDao().findActiveChildren(userId);
                // postValue is needed because this runs off the main thread. A database error
                // still publishes an empty list, so observers always get a value.
                SplashPresenter.childList.postValue(saved);
            } catch (Exception e) {
                SplashPresenter.childList.postValue(new ArrayList<>());
            }
        }
    }
}
