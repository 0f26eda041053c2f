/*
 * Gets a share code for the parent and shows it so a child's phone can be paired. registerUser
 * first fetches an FCM client token. If a user id is already stored it asks for the share code at
 * once; otherwise it registers with the saved token and device model, stores the returned salt, id
 * and type, then asks for the code. ShareCodeCallback stores the result in shareCode, which the
 * copy, send and install-guide actions use. When an FCM message reports a connected child,
 * onEventBus reloads the children, logs the paired count, saves them and moves to the next screen.
 * The static registering flag keeps a second registration from starting while one is running.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.InvitationCodeBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.RegisterBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.bean.FcmDataBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmClientTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmServerTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.contract.InvitationCodeContract;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.InvitationCodeModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.InvitationCodeActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidNotReadyActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SelectKidsActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.InstallGuideDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NetworkChecker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.event.MessageEvent;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.OkHttpResponseCallback;

public class InvitationCodePresenter
        extends BasePresenter<InvitationCodeModel, InvitationCodeActivity>
        implements InvitationCodeContract.Presenter {
    /**
     * Set by ShareCodeCallback from a response that arrives while the view is attached, even an
     * empty one; the copy and send actions treat null or empty as no code.
     */
    public String shareCode;
    /**
     * Static, so it is shared by every instance; it is set before any network work and cleared by
     * the no-network branch, both token failure callbacks and the onFinish of the register and
     * share-code callbacks.
     */
    public static volatile boolean registering;
    public boolean firstLoad = true;

    // FCM Send you Message
    public final void onEventBus(MessageEvent messageEvent) {
        // Only event type 65 carrying FCM code "109" is handled; every other type or code is
        // ignored.
        switch (messageEvent.type) {
            case 65:
                FcmDataBean fcmData = (FcmDataBean) messageEvent.data;
                String kidFcmCode = fcmData.getCode();
                // A null code throws NullPointerException from the string switch.
                switch (kidFcmCode) {
                    case "109":
                        // Kept for the KidNotReadyActivity intent when exactly one child comes
                        // back.
                        String connectedKidId = fcmData.getUserId();
                        // The load is asynchronous; the first-connect time below is written
                        // without waiting for it.
                        ApiManager.loadChildrenList(view, new OkHttpResponseCallback() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(Object data) {
                                List<ChildEntity> children = (List<ChildEntity>) data;
                                // Published before the attached and non-empty check, so an empty
                                // or null list is still set.
                                SplashPresenter.childList.setValue(children);
                                if (isViewAttached() && children != null && children.size() > 0) {
                                    // Counts children not marked unpaired; e.g. three children
                                    // with one unpaired log "2".
                                    int currentPaired = 0;
                                    for (ChildEntity entity : children) {
                                        if (!entity.isUnpaired()) {
                                            currentPaired++;
                                        }
                                    }
                                    String pairedCount = currentPaired + "";
                                    AnalyticsTracker.logEvent("connect_success", pairedCount);
                                    Context appContext = MyApplication.appContext;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("connect_success", pairedCount);
                                    // Creates the FirebaseAnalytics instance from the application
                                    // context if AnalyticsTracker has none yet.
                                    if (AnalyticsTracker.firebaseAnalytics == null) {
                                        AnalyticsTracker.firebaseAnalytics = FirebaseAnalytics.getInstance(appContext.getApplicationContext());
                                    }
                                    AnalyticsTracker.firebaseAnalytics.logEvent("connect_success", bundle);
                                    // The database insert runs on the IO scheduler; navigation
                                    // waits until it completes.
                                    Completable saveChildren = AppDatabase
                                            .getDatabase(view)
                                            .getChildDao()
                                            .insertChildren(children)
                                            .subscribeOn(AppConstants.IO_SCHEDULER);
                                    Scheduler mainThread = AndroidSchedulers.mainThread();
                                    // Same as calling observeOn(mainThread): run() below executes
                                    // on the main thread, where starting activities is allowed.
                                    Completable c2 = new CompletableObserveOn(saveChildren, mainThread);
                                    c2.subscribe(
                                                    new Action() {
                                                        @Override
                                                        public void run() throws Throwable {
                                                            if (children != null && !children.isEmpty()) {
                                                                int size = children.size();
                                                                // Two or more children open the selection screen;
                                                                // exactly one becomes the current child and opens
                                                                // KidNotReadyActivity with the id from the FCM
                                                                // message.
                                                                if (size > 1) {
                                                                    view.startActivity(new Intent(view, SelectKidsActivity.class));
                                                                    view.finish();
                                                                } else {
                                                                    MainPresenter.currentChild.setValue(children.get(0));
                                                                    Intent intent = new Intent(view, KidNotReadyActivity.class);
                                                                    intent.putExtra("childId", connectedKidId);
                                                                    view.startActivity(intent);
                                                                    AppManager.getInstance().finishActivity(view);
                                                                }
                                                            }
                                                        }

                                                    }, new Consumer() {
                                                // A failed insert ends here silently and no screen
                                                // is opened.
                                                @Override
                                                public void accept(Object o) throws Throwable {

                                                }
                                            });
                                }
                            }

                            @Override
                            public void onError(int code, String message) {

                            }

                            @Override
                            public void onFinish() {

                            }
                        });
                        // -1 marks "never set", so only the first connection's time is stored and
                        // later ones leave it; commit writes synchronously.
                        if (PrefUserHabit.getLong(view, "PREF_FIRST_KID_CONNECTED_TIME", -1L) == -1L) {
                            Context context = view;
                            long time = System.currentTimeMillis();
                            SharedPreferences.Editor editor = PrefUserHabit.getEditor(context);
                            editor.putLong("PREF_FIRST_KID_CONNECTED_TIME", time);
                            editor.commit();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public final void initFenceState() {
        // Setting up the screen starts registration and the code fetch.
        registerUser();
    }

    /**
     * Handles the share-code response for both paths of registerUser: it shows loading, stores the
     * code, reports errors and clears registering when done.
     */
    private class ShareCodeCallback implements OkHttpResponseCallback {

        @Override
        public void onStart() {
            if (isViewAttached()) {
                view.showLoading();
            }
        }

        @Override
        public void onSuccess(Object data) {
            InvitationCodeBean responseBean = (InvitationCodeBean) data;
            if (isViewAttached()) {
                // Assigned only while a view is attached; a response arriving after detach leaves
                // the old code.
                shareCode = responseBean.getShareCode();
                if (!TextUtils.isEmpty(shareCode)) {
                    view.showInvitationCode(shareCode);
                }
            }
        }

        @Override
        public void onFinish() {
            // Cleared here because this callback is the last step of a registration that already
            // had a user id or just got one.
            registering = false;
            if (isViewAttached()) {
                // Called whether the fetch succeeded or failed.
                view.dismissLoading();
            }
        }

        @Override
        public void onError(int code, String message) {
            if (isViewAttached()) {
                view.showNetworkError();
            }
        }
    }

    /**
     * builds the google play link carrying the share code as referrer
     */
    public final String buildShareLink() {
        // A detached view returns this empty string.
        String shareLink = "";
        if (isViewAttached()) {
            try {
                shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer=";

                // A null shareCode is concatenated as the text "null".
                String referParams = "utm_source=soldaro&utm_medium=shareCode&shareCode=" + shareCode;
                final String refer;
                try {
                    // Encodes the whole parameter string as one referrer value; e.g. code AB12
                    // becomes utm_source%3Dsoldaro%26utm_medium%3DshareCode%26shareCode%3DAB12.
                    refer = URLEncoder.encode(referParams, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
                shareLink = shareLink + refer;
            } catch (Throwable e) {
                // Any failure, including the rethrown encoding exception, yields the store link
                // with an empty referrer.
                shareLink = "https://play.google.com/store/apps/details?id=YOUR_APP_ID&referrer=";
            }
        }
        return shareLink;
    }

    /**
     * Copies the shown code to the clipboard. Does nothing while no code has loaded.
     */
    public final void onClickCopyInvitationCode() {
        if (!isViewAttached() || TextUtils.isEmpty(shareCode)) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) view.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", shareCode));
        // The toast shows the localized "copied" text followed directly by the code.
        Toast.makeText(view, view.getString(R.string.copied_code) + shareCode, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shares the code with the store link that carries it. Without a code the button reads
     * "refresh invitation code" (showNetworkError), and the tap registers and fetches again.
     */
    public final void onClickSendLink() {
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(shareCode)) {
            registerUser();
            return;
        }
        // Code and link are shared as one text, on two lines.
        CommonUtils.shareText(view, shareCode + "\n" + buildShareLink());
    }

    /**
     * "Install it without a link": the install guide, showing the code to enter on the child's
     * phone.
     */
    public final void onClickStep4() {
        if (!isViewAttached()) {
            return;
        }
        InstallGuideDialog dialog = new InstallGuideDialog(view);
        // With no code loaded the field is set from null or empty, which a TextView shows as empty
        // text.
        dialog.binding.tvInvitationCode.setText(shareCode);
        dialog.show();
    }

    public final void registerUser() {
        // Returns at once while a registration from any instance is still running.
        if (registering) {
            return;
        }
        registering = true;
        // Requires an attached view: it is passed here and used in the offline branch without a
        // null check.
        boolean isNetworkConnected = NetworkChecker.isNetworkAvailable(view);
        if (!isNetworkConnected) {
            registering = false;
            view.showNetworkError();
        } else {
            final FcmClientTokenUtils fcmClientTokenUtils = new FcmClientTokenUtils();
            fcmClientTokenUtils.listener = new FcmClientTokenUtils.OnGetMyTokenListener() {
                @Override
                public void onTokenReceived(String myToken) {
                    // A stored user id means this device is already registered, so only the share
                    // code is fetched.
                    String id = PrefUtils.getUserId(view);
                    if (!TextUtils.isEmpty(id)) {
                        ApiManager.fetchShareCode(view, new ShareCodeCallback());
                    } else {
                        // The token sent is the one stored under "save_token", not the myToken
                        // argument; an absent value sends "".
                        String token = PrefStore.getStringPreference(view, "save_token", "");
                        // The device model string is sent along with the token.
                        String phoneModel = Build.MODEL;
                        ApiManager.registerUser(token, phoneModel, new OkHttpResponseCallback() {
                            @Override
                            public void onStart() {
                                if (isViewAttached()) {
                                    view.showLoading();
                                }
                            }

                            @Override
                            public void onSuccess(Object data) {
                                RegisterBean responseBean = (RegisterBean) data;
                                if (!isViewAttached()) {
                                    return;
                                }
                                // A null response stores nothing and fetches no code.
                                if (responseBean != null) {
                                    String Salt = responseBean.getSalt();
                                    String otherId = responseBean.getUserId();
                                    int userType = responseBean.getUserType();
                                    Context context = view;
                                    if (context != null) {
                                        // Salt and user id go through PrefStore; the user type is
                                        // written separately below.
                                        PrefStore.putStringPreference(context, "save_salt", Salt);
                                    }
                                    if (context != null) {
                                        PrefStore.putStringPreference(context, "save_user_id", otherId);
                                    }
                                    if (context != null) {
                                        // Writes the user type into the private preferences file
                                        // named after the package; commit writes synchronously.
                                        SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
                                        editor.putInt("save_user_type", userType);
                                        editor.commit();
                                    }
                                    // The server token sync and code fetch run only after the new
                                    // id has been stored.
                                    FcmServerTokenUtils fcmServerTokenUtils = new FcmServerTokenUtils();
                                    fcmServerTokenUtils.syncToken(view);
                                    ApiManager.fetchShareCode(view, new ShareCodeCallback());
                                }
                            }

                            @Override
                            public void onError(int code, String message) {
                                if (isViewAttached()) {
                                    view.showNetworkError();
                                }
                            }

                            @Override
                            public void onFinish() {
                                registering = false;
                                if (isViewAttached()) {
                                    view.dismissLoading();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onTokenError() {
                    // A token error only clears the flag and shows nothing to the user.
                    registering = false;
                }

                @Override
                public void onError() {
                    registering = false;
                    if (isViewAttached()) {
                        // Switches to the UI thread with runOnUiThread before touching views.
                        view.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.showNetworkError();
                                Toast.makeText(view, R.string.Please_open_the_vpn_and_try_again, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            };
            // The listener must be assigned before this call so the token result reaches it.
            fcmClientTokenUtils.fetchClientToken(view);
        }
    }

}
