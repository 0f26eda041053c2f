package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.JoinFamilyBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmServerTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.JoinFamilyModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ConnectSuccessfullyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.JoinFamilyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidNotReadyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.InputInvitationCodeErrorDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

/**
 * Joins a family with the code typed on JoinFamilyActivity. The activity gets the push token first
 * (JoinFamilyTokenListener, which registers the user when needed), then joinFamily sends
 * the code. It shares SplashPresenter.isGettingToken with the splash's join path.
 */
public class JoinFamilyPresenter extends BasePresenter<JoinFamilyModel, JoinFamilyActivity> {
    /**
     * The screen, set when the presenter starts.
     */
    public Context context;

    @Override
    public final void initFenceState() {
        // The activity itself; null until the presenter starts.
        context = view;
    }

    public final void showNoNetwork() {
        // Nothing is shown once the screen has gone.
        if (isViewAttached()) {
            new InputInvitationCodeErrorDialog(view).showNetworkError();
        }
    }

    /**
     * Token and registration failures. Posted to the UI thread because the token timeout reports
     * from a timer thread.
     */
    public final void showJoinError() {
        if (!isViewAttached()) return;
        // runOnUiThread runs the action at once when already on the UI thread, and posts it
        // otherwise.
        view.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                new InputInvitationCodeErrorDialog(view).show();
            }
        });
    }

    /**
     * Stores the salt, user id and user type of a new registration, starts the server token upload
     * and runs the join. Like RegisterUserCallback.
     */
    final class RegisterCallback implements OkHttpResponseCallback {
        final Runnable next;

        RegisterCallback(Runnable next) {
            this.next = next;
        }

        @Override
        public final void onStart() {
            if (isViewAttached()) {
                view.showLoading();
            }
        }

        @Override
        public final void onSuccess(Object o) {
            RegisterBean result = (RegisterBean) o;
            // When the screen is detached or there is no result, nothing is stored and the join
            // does not run.
            if (isViewAttached() && result != null) {
                // Saved before the token fetch and next run, so both follow a recorded
                // registration.
                PrefStore.putStringPreference(view, "save_salt", result.getSalt());
                PrefStore.putStringPreference(view, "save_user_id", result.getUserId());
                SharedPreferences.Editor editor = view.getSharedPreferences(view.getPackageName(), Context.MODE_PRIVATE).edit();
                editor.putInt("save_user_type", result.getUserType());
                // commit writes synchronously, so the user type is on disk before next runs.
                editor.commit();
                // No listener is set, so the outcome of the token fetch is not reported here.
                new FcmServerTokenUtils().start(view);
                next.run();
            }
        }

        @Override
        public final void onError(int errorCode, String errorMsg) {
            showJoinError();
        }

        @Override
        public final void onFinish() {
            // Cleared on success and failure alike; the splash's join path shares this flag.
            SplashPresenter.isGettingToken = false;
            if (isViewAttached()) {
                view.dismissLoading();
            }
        }
    }

    /**
     * Sends the code. On success the children are loaded and stored, and the joined child opens:
     * the setup screen when it has a location (guide step 2), otherwise the not-ready screen.
     * 5304 (invalid) and 5305 (expired) show their messages, 5317, 5318 and 5419 show nothing, any
     * other error the default dialog; as JoinFamilyReplyCallback.
     */
    public final void joinFamily(String code) {
        ApiManager.joinFamily(view, code, new OkHttpResponseCallback() {
            @Override
            public final void onStart() {
                if (isViewAttached()) {
                    view.showLoading();
                }
            }

            @Override
            public final void onSuccess(Object o) {
                // This id picks which of the loaded children opens.
                String childId = ((JoinFamilyBean) o).getChildUserId();
                if (isViewAttached()) {
                    loadJoinedChild(childId);
                }
            }

            @Override
            public final void onError(int errorCode, String errorMsg) {
                if (!isViewAttached()) return;
                JoinFamilyReplyCallback.showJoinError(view, errorCode);
            }

            @Override
            public final void onFinish() {
                // Cleared whatever the result, as in RegisterCallback.
                SplashPresenter.isGettingToken = false;
                if (isViewAttached()) {
                    view.dismissLoading();
                }
            }
        });
    }

    /**
     * Loads all children, stores them, then opens the one with childId; it is called only after a
     * successful join.
     */
    final void loadJoinedChild(final String childId) {
        ApiManager.loadChildrenList(view, new OkHttpResponseCallback() {
            @Override
            public final void onStart() {
            }

            @Override
            public final void onSuccess(Object o) {
                final List<ChildEntity> children = (List<ChildEntity>) o;
                // Published before the attach and null checks, so the shared list updates even if
                // the screen has closed.
                SplashPresenter.childList.setValue(children);
                if (!isViewAttached() || children == null) return;
                Completable saveChildren = AppDatabase.getDatabase(view).getChildDao().insertChildren(children)
                        .subscribeOn(AppConstants.IO_SCHEDULER);
                new CompletableObserveOn(saveChildren, AndroidSchedulers.mainThread()).subscribe(new Action() {
                    @Override
                    public void run() throws Throwable {
                        // Checked again because the screen may close while the insert runs.
                        if (!isViewAttached()) return;
                        for (ChildEntity c : children) {
                            // When no child matches, nothing opens and the screen stays.
                            if (c.getChildId().equals(childId)) {
                                MainPresenter.currentChild.setValue(c);
                                Intent intent;
                                if (c.hasLocation()) {
                                    // Only a child with a location records guide step 2 and its
                                    // id.
                                    PrefUtils.setGuideChildStep(view, 2);
                                    PrefUtils.setGuideChildId(view, childId);
                                    intent = new Intent(view, ConnectSuccessfullyActivity.class);
                                } else {
                                    intent = new Intent(view, KidNotReadyActivity.class);
                                }
                                intent.putExtra("childId", childId);
                                view.startActivity(intent);
                                // The join screen closes once the next screen has been started.
                                AppManager.getInstance().finishActivity(view);
                                // Only the first match opens.
                                return;
                            }
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Throwable {
                    }
                });
            }

            @Override
            public final void onError(int errorCode, String errorMsg) {
                if (isViewAttached()) {
                    // Shown even though the join itself succeeded, because the children could not
                    // be loaded.
                    new InputInvitationCodeErrorDialog(view).show();
                }
            }

            @Override
            public final void onFinish() {
            }
        });
    }
}
