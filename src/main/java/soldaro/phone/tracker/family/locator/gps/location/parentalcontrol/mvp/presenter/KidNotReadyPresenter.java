package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.KidNotReadyModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ConnectSuccessfullyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidNotReadyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * Waits for the child's first position. Each FCM message from the child (event 65) reloads the
 * children; once the child has a location it becomes the current child and the setup guide opens
 * at step 2, as after joining a child that already has a location.
 */
public class KidNotReadyPresenter extends BasePresenter<KidNotReadyModel, KidNotReadyActivity> {
    /**
     * The intent's childId, or the current child's id when the intent has none.
     */
    public String childId;

    @Override
    public final void initFenceState() {
        // The model's intent may be null. The field then stays null unless the current child
        // supplies an id below.
        Intent intent = model.intent;
        if (intent != null) {
            childId = intent.getStringExtra("childId");
        }
        // If neither source gives an id, childId stays empty or null, and every event is then
        // ignored.
        if (TextUtils.isEmpty(childId) && MainPresenter.currentChild.getValue() != null) {
            childId = MainPresenter.currentChild.getValue().getChildId();
        }
    }

    public final void onEventBus(MessageEvent messageEvent) {
        // Only type 65 events can trigger a reload. Every other type returns here.
        if (messageEvent.type != 65) {
            return;
        }
        FcmDataBean fcmData = (FcmDataBean) messageEvent.data;
        // Events from other children are dropped by comparing user ids. A null childId drops them
        // all.
        if (childId == null || !childId.equals(fcmData.getUserId())) {
            return;
        }
        ApiManager.loadChildrenList(view, new OkHttpResponseCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object data) {
                List<ChildEntity> children = (List<ChildEntity>) data;
                // The shared list is published before the checks below, so it updates even when it
                // is null or the view is gone.
                SplashPresenter.childList.setValue(children);
                if (children == null || !isViewAttached()) {
                    return;
                }
                // The Room save runs on the IO scheduler and nothing waits for it.
                AppDatabase.getDatabase(view).getChildDao().insertChildren(children).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
                for (ChildEntity child : children) {
                    if (childId.equals(child.getChildId())) {
                        MainPresenter.currentChild.setValue(child);
                        // A child without a location still becomes the current child. The screen
                        // stays and waits for the next type 65 event.
                        if (child.hasLocation()) {
                            openConnectSuccessfully();
                        }
                        return;
                    }
                }
            }

            // A failed load is ignored. The next type 65 event loads the list again.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Stores guide step 2 for this child, then replaces this screen with the setup guide.
     */
    public final void openConnectSuccessfully() {
        // The guide step and child id are stored before the guide screen starts.
        PrefUtils.setGuideChildStep(view, 2);
        PrefUtils.setGuideChildId(view, childId);
        Intent intent = new Intent(view, ConnectSuccessfullyActivity.class);
        intent.putExtra("childId", childId);
        view.startActivity(intent);
        AppManager.getInstance().finishActivity(view);
    }
}
