/*
 * Finds the child selected in MainPresenter.currentChild, asks the server for the share code a
 * parent uses to join that child, and sets invitationCode with the result. Error responses and
 * null bodies leave invitationCode unchanged.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.ChildCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.InviteParentModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.InviteParentActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

/**
 * Fetches the code a parent uses to join the current child and publishes it through
 * invitationCode.
 */
public final class InviteParentPresenter extends BasePresenter<InviteParentModel, InviteParentActivity> {

    public final MutableLiveData<String> invitationCode = new MutableLiveData<>();

    @Override
    public final void initFenceState() {
        String childId = null;
        Context context = view;
        LiveData currentChild = MainPresenter.currentChild;
        if (currentChild != null) {
            ChildEntity child = (ChildEntity) currentChild.getValue();
            if (child != null) {
                childId = child.getChildId();
            }
        }
        // With no current child or no id, an empty id is sent and the request is still made.
        if (childId == null) {
            childId = "";
        }
        ApiManager.fetchParentShareCode(context, childId, new SimpleResponseCallback() {
            @Override
            public void onSuccess(Object body) {
                ChildCodeBean data = (ChildCodeBean) body;
                if (data != null) {
                    // Uses setValue rather than postValue, so this callback has to arrive on the
                    // main thread.
                    invitationCode.setValue(data.getShareCode());
                }
            }

            @Override
            public void onError(int code, String errorMessage) {}
        });
    }

}
