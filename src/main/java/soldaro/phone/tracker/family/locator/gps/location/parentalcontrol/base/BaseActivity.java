/*
 * Base for screens that pair a presenter with a view binding. onCreate styles the window and
 * status bar and registers the activity in AppManager's shared stack. It then inflates the binding
 * by reflection, builds the presenter and loads its model, and calls initViews, init, the
 * presenter's initFenceState, initListeners and initData in that order. Later lifecycle callbacks
 * forward to the presenter, and onDestroy detaches it and removes the activity from the stack.
 * Permission results come back through PermissionUtils in onRequestPermissionsResult and
 * onActivityResult, and guarded helpers show or hide a loading dialog and toast.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CutoutAttachListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DisplayCutoutHelper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.StatusBarUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.LocationHistoryActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.Loading;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.AppManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionUtils;

public abstract class BaseActivity<P extends BasePresenter, VB extends ViewBinding> extends AppCompatActivity implements IView {
    /**
     * Handed raw to collectLottieViews; the destroy observer casts each item to
     * LottieAnimationView, so subclasses must add only those views or a ClassCastException
     * follows.
     */
    public final ArrayList animationViews = new ArrayList();
    /**
     * activity and context both point to this instance once onCreate runs and are null before it.
     */
    public BaseActivity activity;
    public VB binding;
    public Context context;
    /**
     * Created in onCreate before initViews, so showLoading and dismissLoading work from every init
     * hook; earlier calls find null and do nothing.
     */
    public Loading mLoadingDialog;
    public P presenter;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    public PermissionUtils mPermissionUtils;
    /**
     * Keeps the last network toast so the next call can cancel it before showing another.
     */
    public Toast mToast;

    /**
     * Hook for subclasses to add Lottie views to the list. It is called once, after initData, and
     * the default adds nothing, so no destroy observer is registered.
     */
    public void collectLottieViews(List<LottieAnimationView> list) {
    }

    /**
     * Dismisses only when the dialog exists, is showing and CommonUtils reports the context alive;
     * any exception from dismiss is printed and swallowed.
     */
    public final void dismissLoading() {
        Dialog dialog = this.mLoadingDialog;
        if (dialog != null && dialog.isShowing() && CommonUtils.isContextAlive(this)) {
            try {
                this.mLoadingDialog.dismiss();
            } catch (Exception exc) {
                exc.printStackTrace();
            }
        }
    }

    /**
     * Final and only defers to the superclass, so subclasses cannot change touch dispatch here.
     */
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * The only required hook; it runs after initViews and before the presenter's initFenceState.
     */
    public abstract void init();

    public void initData() {
    }

    public void initListeners() {
    }

    public void initViews() {
    }

    /**
     * False once the activity is destroyed, finishing, or being recreated for a configuration
     * change.
     */
    public final boolean isActive() {
        return !isDestroyed() && !isFinishing() && !isChangingConfigurations();
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        PermissionUtils permissionUtils = this.mPermissionUtils;
        // request code 200 repeats the pending permission request if one is waiting
        if (requestCode == 200 && permissionUtils.retryOnResult) {
            permissionUtils.requestPermissions(permissionUtils.pendingPermissions, true, permissionUtils.listener);
        }
    }

    /**
     * Final, so subclasses change setup only through the init hooks and collectLottieViews, and
     * the order of steps below is fixed.
     */
    public final void onCreate(@Nullable Bundle bundle) {
        // -1 as an ARGB int is opaque white; the setSystemUiVisibility call in the status bar
        // branch further down replaces these flags when that branch runs.
        getWindow().setNavigationBarColor(-1);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        super.onCreate(bundle);
        this.activity = this;
        this.context = this;
        AppManager.getInstance();
        getLocalClassName();
        // The shared stack is created lazily here; onDestroy removes each activity from it again.
        if (AppManager.activityStack == null) {
            AppManager.activityStack = new Stack();
        }
        AppManager.activityStack.add(this);
        // the view binding class is the second type argument of the subclass
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        // The subclass must extend BaseActivity directly with concrete type arguments, or the cast
        // to ParameterizedType throws ClassCastException.
        Class bindingClass = (Class) parameterizedType.getActualTypeArguments()[1];
        // Failures are only printed, so binding stays null and no content view is set.
        try {
            // Looks up the static inflate(LayoutInflater) method of the binding class and invokes
            // it with a null receiver.
            Method inflateMethod = bindingClass.getDeclaredMethod("inflate", new Class[]{LayoutInflater.class});
            VB vb = (VB) inflateMethod.invoke(null, new Object[]{getLayoutInflater()});
            this.binding = vb;
            // The content view is set before ButterKnife.bind below, so binding finds the inflated
            // views.
            setContentView(vb.getRoot());
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e2) {
            e2.printStackTrace();
        } catch (IllegalAccessException e3) {
            e3.printStackTrace();
        }
        // Every screen except LocationHistoryActivity is bound with ButterKnife against the decor
        // view.
        if (!(this instanceof LocationHistoryActivity)) {
            ButterKnife.bind(this, getWindow().getDecorView());
        }
        Window window = getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        // All window styling in this block is skipped when the device brand contains essential and
        // the API level is below O.
        if (!(StatusBarUtils.deviceBrand.contains("essential") && sdkInt < Build.VERSION_CODES.O)) {
            // From Android P on, the cutout mode is applied at once if the decor view is attached
            // and reports a cutout; an unattached view gets a CutoutAttachListener that handles it
            // later.
            if (sdkInt >= Build.VERSION_CODES.P) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        if (decorView.getRootWindowInsets() != null
                                && decorView.getRootWindowInsets().getDisplayCutout() != null) {
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            DisplayCutoutHelper.applyCutoutMode(attributes);
                            window.setAttributes(attributes);
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(new CutoutAttachListener(window));
                    }
                }
            }
            // Content is drawn behind a colored status bar unless StatusBarUtils asks for
            // translucent status or a ROM version is known below M; in those cases the translucent
            // status flag is set instead.
            if (!StatusBarUtils.needsTranslucentStatus() && (TextUtils.isEmpty(StatusBarUtils.romVersion) || sdkInt >= Build.VERSION_CODES.M)) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (sdkInt >= Build.VERSION_CODES.M) {
                    String model = Build.MODEL;
                    boolean isZukZ1 = model != null && model.toLowerCase().contains("zuk z1");
                    boolean isZteC2016 = model != null && model.toLowerCase().contains("zte c2016");
                    if (!isZukZ1 && !isZteC2016) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // 0 leaves the status bar fully transparent.
                        window.setStatusBarColor(0);
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // 1073741824 is 0x40000000, black at alpha 64 of 255. It is used for the
                        // two named models and, below, for pre-M devices.
                        window.setStatusBarColor(1073741824);
                    }
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(1073741824);
                }
            } else {
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Dark status bar text is never set on the zte c2016 model.
        String deviceModel = Build.MODEL;
        if (!(deviceModel != null && deviceModel.toLowerCase().contains("zte c2016"))) {
            // the mode remembers which way of switching to dark status bar text worked before
            int mode = StatusBarUtils.lightStatusBarMode;
            if (mode != 0) {
                if (mode == 1) {
                    StatusBarUtils.setRomStatusBarDarkText(getWindow(), true);
                } else if (mode == 2) {
                    StatusBarUtils.setFallbackStatusBarDarkText(getWindow(), true);
                } else if (mode == 3) {
                    StatusBarUtils.setSystemStatusBarDarkText(getWindow(), true);
                }
            } else {
                // Without a remembered mode, it tries the ROM method for versions v5 to v8, or v9
                // only below M, then the fallback, then the system flag on M and later. The first
                // success is stored in the static mode for later activities; for example, v9 on
                // API 26 skips the ROM method.
                String romVersion = StatusBarUtils.romVersion;
                boolean supportedRom = ("v9".equals(romVersion) && sdkInt < Build.VERSION_CODES.M) || "v5".equals(romVersion)
                        || "v6".equals(romVersion) || "v7".equals(romVersion) || "v8".equals(romVersion);
                if (supportedRom && StatusBarUtils.setRomStatusBarDarkText(getWindow(), true)) {
                    StatusBarUtils.lightStatusBarMode = 1;
                } else if (StatusBarUtils.setFallbackStatusBarDarkText(getWindow(), true)) {
                    StatusBarUtils.lightStatusBarMode = 2;
                } else if (sdkInt >= Build.VERSION_CODES.M) {
                    StatusBarUtils.setSystemStatusBarDarkText(getWindow(), true);
                    StatusBarUtils.lightStatusBarMode = 3;
                }
            }
        }
        this.mPermissionUtils = new PermissionUtils(this);
        // ClassUtils builds the presenter for this activity, and attachView gives it this view
        // before its model is read.
        P p = (P) ClassUtils.newGenericInstance(this);
        this.presenter = p;
        p.attachView(this);
        // Context and intent are set before model.loadData so loadData can read them.
        BaseModel model = this.presenter.model;
        model.context = this;
        model.intent = getIntent();
        this.presenter.model.loadData();
        this.mLoadingDialog = new Loading(this);
        getSupportFragmentManager();
        initViews();
        init();
        this.presenter.initFenceState();
        initListeners();
        initData();
        ArrayList arrayList = this.animationViews;
        collectLottieViews(arrayList);
        // The observer is added only when views were collected. On destroy, each view's
        // cancelAnimation() is called.
        if (arrayList != null && !arrayList.isEmpty()) {
            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                public final void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                    DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                    for (LottieAnimationView view : (ArrayList<LottieAnimationView>) BaseActivity.this.animationViews) {
                        view.cancelAnimation();
                    }
                }
            });
        }
    }

    /**
     * Detaches the presenter before removing this activity from AppManager's stack and calling
     * super; the null checks cover a presenter or stack that was never created.
     */
    public void onDestroy() {
        P p = this.presenter;
        if (p != null) {
            p.detachView();
        }
        AppManager.getInstance();
        AbstractCollection activityStack = AppManager.activityStack;
        if (activityStack != null) {
            activityStack.remove(this);
        }
        super.onDestroy();
    }

    /**
     * Forwards to the presenter after the superclass, skipping when there is no presenter.
     */
    public void onPause() {
        super.onPause();
        P p = this.presenter;
        if (p != null) {
            p.onPause();
        }
    }

    /**
     * Acts only on request code 100. Grant state is re-read with checkSelfPermission instead of
     * being taken from grantResults.
     */
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils permissionUtils = this.mPermissionUtils;
        if (requestCode == 100 && permissions != null) {
            Activity activity = permissionUtils.activity;
            ArrayList<String> denied = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permission);
                }
            }
            ArrayList<String> neverAskAgain = new ArrayList<>();
            ArrayList<String> canAskAgain = new ArrayList<>();
            // Below API 23 neither list gets entries, so any denial ends in onCancelled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                for (String permission : denied) {
                    if (!activity.shouldShowRequestPermissionRationale(permission)) {
                        neverAskAgain.add(permission);
                        continue;
                    }
                    canAskAgain.add(permission);
                }
            }
            // One denied permission that can still be asked is enough for onRejected. With no
            // listener, nothing is reported.
            if (denied.size() > 0) {
                if (permissionUtils.listener != null) {
                    if (canAskAgain.size() > 0) {
                        permissionUtils.listener.onRejected();
                        return;
                    }
                    permissionUtils.listener.onCancelled();
                }
                return;
            }
            // Reached only when nothing is still denied; for example, two granted permissions call
            // onGranted once.
            PermissionUtils.PermissionsResultListener listener = permissionUtils.listener;
            if (listener != null) {
                listener.onGranted();
            }
        }
    }

    /**
     * Forwards to the presenter after the superclass, skipping when there is no presenter.
     */
    public void onResume() {
        super.onResume();
        P p = this.presenter;
        if (p != null) {
            p.onResume();
        }
    }

    /**
     * Final; it forwards to the presenter after the superclass, skipping when there is no
     * presenter.
     */
    public final void onStart() {
        super.onStart();
        P p = this.presenter;
        if (p != null) {
            p.onStart();
        }
    }

    /**
     * Forwards to the presenter after the superclass, skipping when there is no presenter.
     */
    public void onStop() {
        super.onStop();
        P p = this.presenter;
        if (p != null) {
            p.onStop();
        }
    }

    public void onTitleLeftClick(View view) {
    }

    public void onTitleRightClick(View view) {
    }

    /**
     * Opens the system notification settings page for this app, passing its package name as the
     * app package extra.
     */
    public final void openNotificationSettings() {
        startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
    }

    /**
     * Delegates to PermissionUtils; results return through onRequestPermissionsResult for code 100
     * and onActivityResult for code 200.
     */
    public final void requestPermissions(String[] permissions, boolean retry, PermissionUtils.PermissionsResultListener permissionsResultListener) {
        this.mPermissionUtils.requestPermissions(permissions, retry, permissionsResultListener);
    }

    /**
     * Shows only if the dialog exists, is not already showing and the context is alive, so
     * repeated calls leave one dialog on screen.
     */
    public final void showLoading() {
        Dialog dialog = this.mLoadingDialog;
        if (dialog != null && !dialog.isShowing() && CommonUtils.isContextAlive(this)) {
            this.mLoadingDialog.show();
        }
    }

    /**
     * Cancels any earlier toast first so repeated errors do not stack up, then shows the
     * check_network_and_try message for the long duration.
     */
    public final void showNetworkErrorToast() {
        Toast toast = this.mToast;
        if (toast != null) {
            toast.cancel();
        }
        this.mToast = Toast.makeText(this, R.string.check_network_and_try, Toast.LENGTH_LONG);
        this.mToast.show();
    }
}
