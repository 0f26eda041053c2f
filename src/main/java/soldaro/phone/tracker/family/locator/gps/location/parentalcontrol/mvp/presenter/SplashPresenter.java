/*
 * Presenter for the splash screen. It loads the family's children into the static childList, which
 * its callbacks and LoadSavedChildrenTask also write and read. It also jumps to MainActivity for a
 * child named by an SOS notification. For invitations, fetchTokenThen gets an FCM client token,
 * registers the user when no user id is stored, and then runs the join task; submitInvitationCode
 * sends the code. Results reach the view only while isViewAttached holds.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Completable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmClientTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.SplashModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.JoinChildRunnable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.MainActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.InputInvitationCodeErrorDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NetworkChecker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

public class SplashPresenter extends BasePresenter<SplashModel, SplashActivity> {
    /**
     * Shared by all presenter instances and callbacks. A null value means no list yet, because
     * initFenceState clears it before loading.
     */
    public static final MutableLiveData<List<ChildEntity>> childList = new MutableLiveData<>();
    public static boolean fromNotification = false;
    /**
     * Guards fetchTokenThen against overlapping token requests. It is cleared by the token
     * listener on failure, by RegisterUserCallback.onFinish, or at once when there is no network.
     */
    public static volatile boolean isGettingToken = false;
    public String sosChildId;

    /**
     * Searches the cached list in order and returns null when nothing is cached or no id matches.
     */
    public static ChildEntity findChildById(String childId) {
        List<ChildEntity> list = childList.getValue();
        if (list != null) {
            for (ChildEntity c : list) {
                if (c.getChildId().equals(childId)) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Uses whatever activity AppManager reports as current. With no activity, no cached list or no
     * match, it does nothing.
     */
    public static void openMainForChild(String childId) {
        Activity activity = AppManager.getInstance().getCurrentActivity();
        if (activity == null) return;
        List<ChildEntity> list = childList.getValue();
        if (list == null) return;
        for (ChildEntity c : list) {
            if (c.getChildId().equals(childId)) {
                MainPresenter.currentChild.setValue(c);
                Intent intent = new Intent(activity, MainActivity.class);
                // NEW_TASK together with SINGLE_TOP reuses a MainActivity already at the top
                // rather than stacking a second one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivity(intent);
                activity.overridePendingTransition(-1, -1);
                break;
            }
        }
    }

    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public boolean navigated = false;

    /**
     * Runs on each splash start. It resets the SOS state and reads the notification extras. It
     * then either jumps straight to MainActivity for an SOS child already in the cache or reloads
     * the children from the server.
     */
    @Override
    public final void initFenceState() {
        sosChildId = null;
        navigated = false;
        Intent intent = view.getIntent();
        if (intent != null) {
            boolean adClosed = SplashActivity.adClosed;
            // fromNotification is static, so the value read here stays visible to other code until
            // the next start.
            fromNotification = intent.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
            String type = intent.getStringExtra("EXTRA_FROM_NOTIFICATION_TYPE");
            // The SOS jump works only when childList already holds that child. When the list is
            // still null, the normal load runs instead.
            if (type != null && "SOS".equals(type)) {
                sosChildId = intent.getStringExtra("EXTRA_FROM_CHILD_ID");
                Activity activity = AppManager.getInstance().getCurrentActivity();
                if (activity != null) {
                    List<ChildEntity> list = childList.getValue();
                    if (list != null) {
                        for (ChildEntity c : list) {
                            String cId = c.getChildId();
                            String cName = c.getDisplayName();
                            if (c.getChildId().equals(sosChildId)) {
                                MainPresenter.currentChild.setValue(c);
                                Intent i = new Intent(activity, MainActivity.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                activity.startActivity(i);
                                activity.overridePendingTransition(-1, -1);
                                navigated = true;
                            }
                        }
                    }
                }
            }
        }
        // Once a screen has been opened, the children are not reloaded.
        if (navigated) return;
        // Clearing first means observers see null until the new list, or the saved fallback,
        // arrives.
        childList.setValue(null);
        Context context = view;
        // On success, LoadChildrenCallback publishes and saves the list. On error, it falls back to
        // the children stored in the database.
        ApiManager.loadChildrenList(context, new LoadChildrenCallback(context));
    }

    /**
     * Reloads the children for the given activity and publishes them. It then logs how many are
     * connected, saves them, and sets the current child through SetCurrentChildAction, which can
     * also open KidNotReadyActivity.
     */
    public static void refreshUser(Activity activity, String childId, boolean openKidNotReady) {
        if (activity == null) return;
        ApiManager.loadChildrenList(activity, new OkHttpResponseCallback() {
            @Override
            public final void onStart() {
            }

            @Override
            public final void onSuccess(Object o) {
                List result = (List) o;
                childList.setValue(result);
                // A null or empty list stops after publishing, so the save, the current child and
                // the screen change are all skipped.
                if (result != null && result.size() > 0) {
                    int connected = 0;
                    for (ChildEntity c : (List<ChildEntity>) result) {
                        // Counts the children that are not unpaired; for three children with one
                        // unpaired, the logged value is "2".
                        if (!c.isUnpaired()) connected++;
                    }
                    String count = String.valueOf(connected);
                    AnalyticsTracker.logEvent("connect_success", count);
                    Context appContext = MyApplication.appContext;
                    Bundle bundle = new Bundle();
                    bundle.putString("connect_success", count);
                    // The Firebase instance is created on first use from the application context.
                    if (AnalyticsTracker.firebaseAnalytics == null) {
                        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(appContext.getApplicationContext());
                    }
                    AnalyticsTracker.firebaseAnalytics.logEvent("connect_success", bundle);
                    // insertChildren runs on the IO scheduler. observeOn moves completion to the
                    // main thread, so SetCurrentChildAction can set LiveData and start activities;
                    // save errors are swallowed by SaveChildrenErrorConsumer.
                    Completable saveChildren = AppDatabase.getDatabase(activity).getChildDao().insertChildren(result)
                            .subscribeOn(AppConstants.IO_SCHEDULER);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    Completable completable = new CompletableObserveOn(saveChildren, mainThread);
                    SetCurrentChildAction onComplete = new SetCurrentChildAction(activity, childId, openKidNotReady, result);
                    SaveChildrenErrorConsumer onError = new SaveChildrenErrorConsumer();
                    completable.subscribe(onComplete, onError);
                }
            }

            // On a failed load, childList stays unchanged and nothing is saved or opened.
            @Override
            public final void onError(int errorCode, String errorMsg) {
            }

            @Override
            public final void onFinish() {
            }
        });
    }

    /**
     * Precondition: runnable must be a JoinChildRunnable, because it is cast before the token is
     * fetched. The call returns at once while another request is in progress.
     */
    public final void fetchTokenThen(final Runnable runnable) {
        if (isGettingToken) return;
        isGettingToken = true;
        // Without a network, the flag is reset immediately and the error dialog is shown.
        if (!NetworkChecker.isNetworkAvailable(view)) {
            isGettingToken = false;
            showInvitationError();
        } else {
            FcmClientTokenUtils tokenUtils = new FcmClientTokenUtils();
            final JoinChildRunnable joinTask = (JoinChildRunnable) runnable;
            tokenUtils.listener = new FcmClientTokenUtils.OnGetMyTokenListener() {
                @Override
                public final void onError() {
                    showInvitationError();
                    isGettingToken = false;
                }

                @Override
                public final void onTokenError() {
                    showInvitationError();
                    isGettingToken = false;
                }

                @Override
                public final void onTokenReceived(String token) {
                    // With a stored user id, registration is skipped and the join task runs at
                    // once.
                    boolean noUser = TextUtils.isEmpty(PrefUtils.getUserId(view));
                    Runnable next = (Runnable) joinTask;
                    if (!noUser) {
                        next.run();
                    } else {
                        // Registration sends the token stored under "save_token".
                        // RegisterUserCallback stores the returned ids, runs next, and clears
                        // isGettingToken when the request finishes.
                        ApiManager.registerUser(PrefStore.getStringPreference(view, "save_token", ""), Build.MODEL,
                                new RegisterUserCallback(SplashPresenter.this, next));
                    }
                }
            };
            tokenUtils.fetchClientToken(view);
        }
    }

    /**
     * JoinFamilyReplyCallback handles the result. On success it loads the children and routes to the
     * joined child.
     */
    public final void submitInvitationCode(String code) {
        ApiManager.joinFamily(view, code, new JoinFamilyReplyCallback(this));
    }

    /**
     * Does nothing when the view is detached. Posting to the UI thread lets the token and network
     * callbacks call it from any thread.
     */
    public final void showInvitationError() {
        if (!isViewAttached()) return;
        view.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                new InputInvitationCodeErrorDialog(view).show();
            }
        });
    }

}
