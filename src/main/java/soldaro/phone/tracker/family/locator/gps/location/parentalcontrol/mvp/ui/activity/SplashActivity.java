/*
 * Splash screen that waits for two inputs, ad start-up and the child list from SplashPresenter,
 * before routing the user. startLoading sets servicesReady and notifies waitLock from the IO
 * scheduler, after the ad SDK completes or at once without Google Play services. The childList
 * observer either routes a list directly or holds it in HoldChildListSource until that notify or a
 * 3 s timeout. onChildrenLoaded acts only once per presenter: a non-empty list shows an
 * interstitial whose callback picks a child screen, and an empty one reveals the animated Start
 * button, which leads to the guide after an ad. A 5 s timer started in init then fetches the
 * referrer through ReferrerUtil.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ChosenAdSdk;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdStrategy;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.SplashView;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivitySplashBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.JoinFamilyDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.ReferrerUtil;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

public class SplashActivity extends BaseActivity<SplashPresenter, ActivitySplashBinding> implements SplashView {
    /**
     * Set by both interstitial callbacks to the ad's show result and reset to false in
     * onChildrenLoaded; being static, it outlives this activity instance.
     */
    public static boolean adClosed;
    /**
     * When set, the guide's last button opens the next screen without the interstitial.
     */
    public static boolean skipAd;

    // Notified once the start-up work in startLoading() is done
    public final Object waitLock = new Object();
    /**
     * Chooses, in the childList observer, between routing a list at once and holding it on
     * waitLock; it never goes back to false.
     */
    public volatile boolean servicesReady = false;
    /**
     * Becomes true at the end of the first onChildrenLoaded; before that, a Start tap only cancels
     * the timer.
     */
    public boolean loadDone = false;

    /**
     * Makes splash_loading_display log at most once per init, as connected_user or
     * unconnected_user.
     */
    public boolean firstDisplay = true;

    /**
     * Kept in a field so onDestroy can cancel a spring that is still running.
     */
    public SpringAnimation titleAnimation;

    /**
     * The 5 s referrer timer; onFinish sets it to null once it fires.
     */
    public CountDownTimer splashTimer = null;
    // Set while a referrer lookup / join dialog is in progress
    public volatile boolean joinPending = false;

    /**
     * Shows the join dialog for the code, with JoinFamilyDialogResult as its answer handler.
     * joinPending is cleared right after show() returns, so the lookup no longer counts as in
     * progress while the dialog is open.
     */
    public static void showJoinFamilyDialog(SplashActivity activity, String code) {
        new JoinFamilyDialog(activity, code, new JoinFamilyDialogResult(activity, code)).show();
        activity.joinPending = false;
    }

    /**
     * Start button handler, also used when the join dialog is declined. Cancelling the timer
     * before it fires means the referrer is never fetched in this run. Only once loadDone is set
     * does it log the click and show an interstitial that leads to GuidanceActivity.
     */
    public static void onStartClicked(SplashActivity splashActivity) {
        if (splashActivity.splashTimer != null) {
            splashActivity.splashTimer.cancel();
        }
        if (splashActivity.loadDone) {
            AnalyticsTracker.logEvent("splash_loading_click");
            AdHelper.showInterstitialAd(splashActivity.activity, new StartInterstitialCallback(splashActivity));
        }
    }

    /**
     * Makes the child current in MainPresenter, then opens MainActivity if the child has a
     * location and KidNotReadyActivity if not, and finishes the splash.
     */
    public static void openChildScreen(SplashActivity activity, ChildEntity child) {
        MainPresenter.currentChild.setValue(child);
        if (child.hasLocation()) {
            activity.startActivity(new Intent(activity.activity, MainActivity.class));
        } else {
            activity.startActivity(new Intent(activity.activity, KidNotReadyActivity.class));
        }
        activity.finish();
    }

    /**
     * presenter.navigated lets only the first list, direct or held, route the user; later LiveData
     * emissions or held lists are ignored. A null or empty list counts as having no connected
     * child.
     */
    public static void onChildrenLoaded(SplashActivity activity, List childrenData) {
        if (!activity.presenter.navigated) {
            activity.presenter.navigated = true;
            adClosed = false;
            if (childrenData != null && !childrenData.isEmpty()) {
                // A true value makes the loading observer in init show the loading animation and
                // count a cold start.
                activity.presenter.loading.setValue(true);
                if (activity.firstDisplay) {
                    activity.firstDisplay = false;
                    AnalyticsTracker.logEvent("splash_loading_display", "connected_user");
                }
                AdHelper.showInterstitialAd(activity.activity, new RouteChildInterstitialCallback(activity, childrenData));
            } else {
                if (activity.firstDisplay) {
                    activity.firstDisplay = false;
                    AnalyticsTracker.logEvent("splash_loading_display", "unconnected_user");
                }
                // Springs the Start label's translationY toward 0, starting 34 dp down and clamped
                // to the range -14 dp to 34 dp. Stiffness 25, below SpringForce.STIFFNESS_VERY_LOW
                // (50), makes it settle slowly.
                activity.titleAnimation = new SpringAnimation(activity.binding.tvStart, DynamicAnimation.TRANSLATION_Y, 0);
                activity.titleAnimation.getSpring().setStiffness(25.0f);
                activity.titleAnimation.setMaxValue(DimenUtils.dpToPx(34.0f));
                activity.titleAnimation.setMinValue(-DimenUtils.dpToPx(14.0f));
                activity.titleAnimation.setStartValue(DimenUtils.dpToPx(34.0f));
                activity.titleAnimation.start();
                activity.binding.groupStart.setVisibility(View.VISIBLE);
                activity.binding.lottieLoading.setVisibility(View.GONE);
                // The loading observer reacts only to true, so this value leaves the Start group
                // visible.
                activity.presenter.loading.setValue(false);
            }
            // Arms the Start button handler, for both the connected and the unconnected outcome.
            activity.loadDone = true;
        }
    }

    @Override
    public final void startLoading() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this);
        // If the SDK never calls onComplete, servicesReady stays false and every list has to wait
        // out HoldChildListSource's 3 s timeout.
        if (resultCode == ConnectionResult.SUCCESS) {
            ChosenAdSdk.instance.initialize(new AdStrategy() {
                @Override
                public final void onComplete() {
                    servicesReady = true;
                    // Wakes a waiting HoldChildListSource from the background scheduler once ads
                    // are initialised.
                    Observable.create(new ReleaseChildListTask(SplashActivity.this))
                            .subscribeOn(AppConstants.IO_SCHEDULER)
                            .subscribe();
                }
            });
        } else {
            // Without Play services the ad SDK is skipped, and readiness is signalled at once.
            servicesReady = true;
            Observable.create(new ReleaseChildListTask(this))
                    .subscribeOn(AppConstants.IO_SCHEDULER)
                    .subscribe();
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public final void init() {
        // Reset before the observers below are attached, since they may deliver a list right away.
        loadDone = false;
        binding.tvStart.setOnClickListener(v -> onStartClicked(SplashActivity.this));
        firstDisplay = true;
        // Each true value swaps the Start group for the loading animation and increments
        // PREF_COLD_START_TIME_AFTER_CONNECTION, for example from 3 to 4, or from the default 0 to
        // 1. presenter.view is cast to Context for these preference calls.
        presenter.loading.observe(SplashActivity.this, aBoolean -> {
            if (aBoolean) {
                binding.lottieLoading.setVisibility(View.VISIBLE);
                binding.groupStart.setVisibility(View.GONE);
                int coldStarts = PrefUserHabit.getInt((Context) presenter.view, 0, "PREF_COLD_START_TIME_AFTER_CONNECTION");
                PrefUserHabit.putInt((Context) presenter.view, coldStarts + 1, "PREF_COLD_START_TIME_AFTER_CONNECTION");
            }
        });
        // Null values are ignored. Every list that arrives before servicesReady starts its own
        // held wait on the IO scheduler and comes back on the main thread, and the navigated guard
        // keeps only the first.
        SplashPresenter.childList.observe(SplashActivity.this, livedata -> {
            List<ChildEntity> childrenData = livedata;
            if (childrenData != null) {
                if (servicesReady) {
                    onChildrenLoaded(SplashActivity.this, childrenData);
                } else {
                    Observable.create(new HoldChildListSource(SplashActivity.this, childrenData))
                            .subscribeOn(AppConstants.IO_SCHEDULER)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new HeldChildListConsumer(SplashActivity.this));
                }
            }
        });
        // Runs on the IO scheduler: stores the first-launch time the first time it runs (-1 means
        // unset), then logs app_start as new_user while TimeUtil.isToday holds for that time, and
        // old_user after that.
        ObservableOnSubscribe<Object> firstStartTask = new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter emitter) throws Throwable {
                long firstStart = PrefStore.getLongPreference(activity, "PREF_FIRST_START", -1L);
                if (firstStart == -1L) {
                    Context context = activity;
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences.Editor editor = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit();
                    editor.putLong("PREF_FIRST_START", currentTimeMillis);
                    // commit() writes synchronously; this runs on the IO scheduler, off the main
                    // thread.
                    editor.commit();
                    firstStart = System.currentTimeMillis();
                }
                if (TimeUtil.isToday(firstStart)) {
                    AnalyticsTracker.logEvent("app_start", "new_user");
                } else {
                    AnalyticsTracker.logEvent("app_start", "old_user");
                }
            }
        };
        Observable.create(firstStartTask)
                .subscribeOn(AppConstants.IO_SCHEDULER)
                .subscribe();

        // 5000 ms countdown with 1000 ms ticks; the ticks do nothing, and only onFinish acts.
        splashTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Dropping the reference makes the later null checks in onStartClicked and
                // onDestroy skip cancelling a timer that has already finished.
                if (splashTimer != null) {
                    splashTimer.cancel();
                    splashTimer = null;
                }
                // joinPending blocks a second lookup while one is in flight; ReferrerCodeCallback
                // clears it.
                if (!joinPending) {
                    joinPending = true;
                    ReferrerUtil.fetchReferrer(
                            SplashActivity.this,
                            new ReferrerCodeCallback(SplashActivity.this),
                            new NoOpReferrerDoneCallback());
                }
            }
        }.start();
    }

    /**
     * Empty override, so the back button does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the spring, the timer and both Lottie animations so that none of them runs, or
        // fetches the referrer, after the activity is destroyed.
        if (titleAnimation != null) {
            titleAnimation.cancel();
        }
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        binding.lottie.cancelAnimation();
        binding.lottieLoading.cancelAnimation();
    }
}
