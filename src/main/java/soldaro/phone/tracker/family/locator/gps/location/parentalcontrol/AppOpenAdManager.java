/*
 * Runs app-open ads: it loads one app-open ad for a configured unit, shows it when the user
 * returns to the app from the background, and reloads it on failure or expiry. init registers
 * lifecycleCallbacks and appStateListener on the application; the lifecycle callbacks track the
 * started and created activities, while the app-state listener sets appInBackground, posts
 * checkAdTask on backgrounding and posts showTask on return. showTask goes through
 * showAdWithCallback, which wraps the caller's callback to manage the loading and cover dialogs,
 * and then through showAd, which applies each guard in turn before calling AppOpenAd.show.
 * requestLoad performs the actual SDK load and records the unit's state and load time, which
 * isAdAvailable, checkAdTask and reloadTask read later. All shared state lives in the single
 * INSTANCE and its fields, and tasks run on MainHandler.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AbstractAdRequestBuilder;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenAdManager extends BaseAdManager {

    /**
     * Single shared instance. The lint warning is suppressed because the instance holds
     * activities, though only through WeakReference fields.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static final AppOpenAdManager INSTANCE = new AppOpenAdManager();

    // Set when the app goes to the background, cleared when it returns
    public final AtomicBoolean appInBackground = new AtomicBoolean(false);

    /**
     * Posted by checkAdTask to fire when the cached ad's expiry runs out. onAppForeground cancels
     * it, so it only runs while the app stays in the background.
     */
    public final Runnable reloadTask = new Runnable() {
        @Override
        public final void run() {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            // The index 1 passed to getState matches getAdFormat. State 0 is set just before a
            // load starts and is treated as a load in flight, so a reload is skipped while one is
            // already running.
            if (AppOpenAdManager.getConfig().adUnit.getState(1) != 0) {
                // The stale ad is dropped before reloadAd so that the new load does not find the
                // expired one still cached. No listener is passed because nothing waits on this
                // reload.
                appOpenAdManager.clearCachedAd(AppOpenAdManager.getConfig().adUnit);
                appOpenAdManager.reloadAd(AdsCore.INSTANCE.application, AppOpenAdManager.getConfig().adUnit, null);
            }
        }
    };
    /**
     * True while an app-open ad is on screen. The wrapped onAdShowed sets it, and showAd,
     * requestLoad and the wrapped onComplete clear it. showAd and onAppForeground refuse a second
     * show while it is set.
     */
    public boolean isAdShowing = false;
    /**
     * Last activity that was started or resumed. It is the target for showing ads and dialogs, and
     * is weak so that a finished activity can still be collected.
     */
    public WeakReference<Activity> currentActivity = null;
    /**
     * Last created activity, held weakly and cleared by identity when that activity is destroyed.
     */
    public WeakReference<Activity> createdActivity = null;
    /**
     * Multiplier for the retry back-off in checkAdTask. It starts at 1, grows by one per retry and
     * is reset by init and when the last started activity is destroyed.
     */
    public int retryCount = 1;
    /**
     * Time of the last retried load in epoch milliseconds. Zero means no retry has happened, so
     * the first retry is allowed at once.
     */
    public long lastRetryTime = 0L;

    // Retries a failed load with a growing delay, otherwise schedules a reload when the cached ad expires
    public final Runnable checkAdTask = new Runnable() {
        // This task runs once, 200 ms after each move to the background, and does not repost
        // itself. A retry or an expiry reload is therefore considered only once per background
        // transition.
        @Override
        public final void run() {
            AdsCore core = AdsCore.INSTANCE;
            // A count of zero or less means no activity is started. The task then does not reach
            // the retry or expiry logic.
            boolean noActivities = core.application.startedActivityCount <= 0;
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            if (noActivities) {
                String tag = appOpenAdManager.tag;
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 40) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                return;
            }
            try {
                // If the app came back to the foreground within the 200 ms delay, onAppForeground
                // has already cleared the flag and there is nothing to do.
                if (!appOpenAdManager.appInBackground.get()) {
                    return;
                }
                // Nothing is scheduled while no unit is configured or while a load (state 0) is
                // still in flight.
                if (AppOpenAdManager.getConfig().adUnit == null || AppOpenAdManager.getConfig().adUnit.getState(1) == 0) {
                    return;
                }
                // State 2 is the case this task treats as a failed load to retry.
                if (AppOpenAdManager.getConfig().adUnit.getState(1) == 2) {
                    byte[] encoded = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < 21) {
                        if (keyPos >= 8) {
                            keyPos = 0;
                        }
                        encoded[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    // The next retry is due at lastRetryTime + retryCount × 30000. With retryCount
                    // 1 and lastRetryTime 0 the check passes at once. After that retry at time T,
                    // retryCount is 2 and the next retry is due at T + 60000, then T + 90000 after
                    // the one after that.
                    if (System.currentTimeMillis() - (appOpenAdManager.retryCount * 30000L + appOpenAdManager.lastRetryTime) >= 0L) {
                        // The cache is cleared before loadAd so that the retry starts from an
                        // empty slot for this unit.
                        appOpenAdManager.clearCachedAd(AppOpenAdManager.getConfig().adUnit);
                        appOpenAdManager.retryCount++;
                        appOpenAdManager.lastRetryTime = System.currentTimeMillis();
                        appOpenAdManager.loadAd(core.application, AppOpenAdManager.getConfig().adUnit, null);
                    }
                } else {
                    // remaining = expiry − age of the loaded ad. For example, with expiryMillis
                    // 14040000 and an ad loaded 4040000 ms ago, remaining is 10000000 ms.
                    long remaining = AppOpenAdManager.getConfig().expiryMillis
                            - (System.currentTimeMillis() - AppOpenAdManager.getConfig().adUnit.getLoadTime(1));
                    // A non-positive value means the ad has already expired. A value above expiry
                    // means the load time lies in the future. In both cases a full expiry period
                    // is used, so the delay is always in (0, expiryMillis].
                    long delay = remaining > AppOpenAdManager.getConfig().expiryMillis || remaining <= 0L
                            ? AppOpenAdManager.getConfig().expiryMillis : remaining;
                    // reloadTask refreshes the ad when the delay ends, unless onAppForeground
                    // removes it first.
                    MainHandler.getInstance().postDelayed(delay, appOpenAdManager.reloadTask);
                }
            } catch (Exception e) {
                // Any exception from the config or the unit is printed and swallowed, so a failure
                // here does not crash the main thread.
                e.printStackTrace();
            }
        }
    };
    /**
     * Tracks which activity is current and resets background state when the last started activity
     * goes away. These callbacks are registered by init.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            String tag = appOpenAdManager.tag;
            byte[] encoded = {};
            byte[] key = {};
            int length = encoded.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            activity.getClass().toString();
            // The created activity is kept weakly, so this reference does not keep the activity
            // alive.
            appOpenAdManager.createdActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            String tag = appOpenAdManager.tag;
            byte[] encoded = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < 32) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            activity.getClass().toString();
            Reference<Activity> current = appOpenAdManager.currentActivity;
            // The comparison is by identity, so that destroying an older activity does not drop
            // the reference to a newer one that has already replaced it.
            if (current != null && current.get() == activity) {
                appOpenAdManager.currentActivity = null;
            }
            Reference<Activity> created = appOpenAdManager.createdActivity;
            if (created != null && created.get() == activity) {
                appOpenAdManager.createdActivity = null;
            }
            // When no activity is started any longer, the flag and the back-off are reset. The
            // next launch then finds appInBackground false, and onAppForeground treats it as a
            // fresh start and does not show an ad.
            if (AdsCore.INSTANCE.application.startedActivityCount <= 0) {
                appOpenAdManager.appInBackground.set(false);
                appOpenAdManager.retryCount = 1;
                appOpenAdManager.lastRetryTime = 0L;
            }
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {
            String tag = AppOpenAdManager.this.tag;
            byte[] encoded = {};
            byte[] key = {};
            int length = encoded.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            activity.getClass().toString();
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            String tag = appOpenAdManager.tag;
            byte[] encoded = {};
            byte[] key = {};
            int length = encoded.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            activity.getClass().toString();
            // Resume and start both refresh currentActivity, so the activity in front is the one
            // that showTask and the dialogs use.
            appOpenAdManager.currentActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            String tag = appOpenAdManager.tag;
            byte[] encoded = {};
            byte[] key = {};
            int length = encoded.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            activity.getClass().toString();
            // Setting the reference here as well means an activity that has started but not yet
            // resumed is already the target.
            appOpenAdManager.currentActivity = new WeakReference<>(activity);
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
            String tag = AppOpenAdManager.this.tag;
            byte[] encoded = {};
            byte[] key = {};
            int length = encoded.length;
            int keyLength = key.length;
            int pos = 0;
            int keyPos = 0;
            while (pos < length) {
                if (keyPos >= keyLength) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            activity.getClass().toString();
        }

        // Nothing is saved, because all state of this manager lives in the singleton and not in
        // activity bundles.
        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        }
    };
    /**
     * Loading dialog shown before the ad. It is created through AppOpenDialogHandler, which writes
     * this field on its owning manager.
     */
    public Dialog loadingDialog = null;
    /**
     * Dialog placed over the activity once an ad is ready. It is dismissed and set to null in the
     * wrapped onComplete.
     */
    public Dialog adCoverDialog = null;
    /**
     * Marks that a loading dialog was requested on this return to the foreground. It selects
     * loadingDelayMillis instead of 100 ms for posting showTask, and it gates the dialog handling
     * in the wrapped callback.
     */
    public boolean loadingDialogShown = false;

    /**
     * Posted by onAppForeground after a short delay. It shows the ad if the app is still in front,
     * the feature is enabled and the current activity is eligible. Otherwise it dismisses the
     * loading dialog and, in the ineligible case, reports a failure.
     */
    public final Runnable showTask = new Runnable() {
        @Override
        public final void run() {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            // The user left again before the delayed show ran, so the loading dialog is closed and
            // no ad is shown.
            if (appOpenAdManager.appInBackground.get()) {
                if (AppOpenAdManager.getConfig().loadingDialogHandler != null && appOpenAdManager.currentActivity != null) {
                    LoadingDialogHandler dialogHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                    Activity activity = appOpenAdManager.currentActivity.get();
                    ((AppOpenDialogHandler) dialogHandler).dismissLoading();
                }
                // Cleared on each early exit, so a later onComplete does not try to dismiss
                // dialogs that were never kept.
                appOpenAdManager.loadingDialogShown = false;
                return;
            }
            byte[] encoded = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < 43) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // The feature may be disabled in config between the post and the run, because
            // getConfig is read fresh each time.
            if (!AppOpenAdManager.getConfig().enabled) {
                byte[] encoded2 = {};
                byte[] key2 = {};
                int pos2 = 0;
                int keyPos2 = 0;
                while (pos2 < 47) {
                    if (keyPos2 >= 8) {
                        keyPos2 = 0;
                    }
                    encoded2[pos2] ^= key2[keyPos2];
                    pos2++;
                    keyPos2++;
                }
                Charset charset2 = StandardCharsets.UTF_8;
                new String(encoded2, charset2);
                if (AppOpenAdManager.getConfig().loadingDialogHandler != null && appOpenAdManager.currentActivity != null) {
                    LoadingDialogHandler dialogHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                    Activity activity = appOpenAdManager.currentActivity.get();
                    ((AppOpenDialogHandler) dialogHandler).dismissLoading();
                }
                appOpenAdManager.loadingDialogShown = false;
                return;
            }
            // Placement and callback are read once, so the show request and the failure path use
            // the same values.
            String placement = AppOpenAdManager.getConfig().placement;
            ShowAdCallback callback = AppOpenAdManager.getConfig().showCallback;
            // Eligibility is checked again here because the activity can change or be destroyed
            // during the delay.
            if (appOpenAdManager.isActivityEligible()) {
                Activity activity = appOpenAdManager.currentActivity.get();
                AdUnit adUnit = AppOpenAdManager.getConfig().adUnit;
                boolean immersive = AppOpenAdManager.getConfig().immersiveMode;
                // A new request is built from the current config on each show, so config changes
                // apply to the next return to the foreground.
                appOpenAdManager.showAdWithCallback(activity, new ShowRequest(adUnit, placement, null, 1000L, 0, immersive), callback);
            } else {
                byte[] encoded2 = {};
                byte[] key2 = {};
                int pos2 = 0;
                int keyPos2 = 0;
                while (pos2 < 65) {
                    if (keyPos2 >= 8) {
                        keyPos2 = 0;
                    }
                    encoded2[pos2] ^= key2[keyPos2];
                    pos2++;
                    keyPos2++;
                }
                Charset charset2 = StandardCharsets.UTF_8;
                new String(encoded2, charset2);
                if (AppOpenAdManager.getConfig().loadingDialogHandler != null && appOpenAdManager.currentActivity != null) {
                    LoadingDialogHandler dialogHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                    Activity activity = appOpenAdManager.currentActivity.get();
                    ((AppOpenDialogHandler) dialogHandler).dismissLoading();
                }
                appOpenAdManager.loadingDialogShown = false;
                // Both onAdFailed and onComplete(false) are sent, in that order, which matches how
                // the other failure paths report.
                if (callback != null) {
                    callback.onAdFailed(null);
                    callback.onComplete(false);
                }
            }
        }
    };

    /**
     * Receives app-level foreground, background and destroy events from AdsApplication, after init
     * adds it to appStateListeners.
     */
    public final AppStateListener appStateListener = new AppStateListener() {
        @Override
        public final void onAppDestroyed() {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            // Both pending tasks are removed first, so neither runs against an application that is
            // going away.
            MainHandler.getInstance().removeCallbacks(appOpenAdManager.showTask);
            MainHandler.getInstance().removeCallbacks(appOpenAdManager.checkAdTask);
            byte[] encoded = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < 23) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // The cached ad is destroyed only if there is one, so destroyAd is never called on an
            // empty slot.
            if (appOpenAdManager.getCachedAd(AppOpenAdManager.getConfig().adUnit) != null) {
                appOpenAdManager.destroyAd(AppOpenAdManager.getConfig().adUnit);
            }
        }

        @Override
        public final void onAppForeground() {
            MainHandler scheduler = MainHandler.getInstance();
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            // Removed first on every return, so the expiry reload posted by checkAdTask never
            // fires while the app is in front.
            scheduler.removeCallbacks(appOpenAdManager.reloadTask);
            AtomicBoolean inBackground = appOpenAdManager.appInBackground;
            // When the flag is not set there was no tracked move to the background, for example on
            // a cold start or a repeated event, so no ad is shown.
            if (!inBackground.get()) {
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 46) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                return;
            }
            // The flag is cleared before any check, so a second foreground event arriving before
            // showTask runs takes the early return above.
            inBackground.set(false);
            // Pending check and show tasks from earlier transitions are cancelled, leaving at most
            // the one showTask posted at the end.
            MainHandler.getInstance().removeCallbacks(appOpenAdManager.checkAdTask);
            MainHandler mainHandler = MainHandler.getInstance();
            Runnable task = appOpenAdManager.showTask;
            mainHandler.removeCallbacks(task);
            XorText.decode(new byte[]{},
                    new byte[]{});
            if (!AppOpenAdManager.getConfig().enabled) {
                XorText.decode(new byte[]{}, new byte[]{});
                return;
            }
            // An app-open ad is already on screen, so a second one is not started.
            if (appOpenAdManager.isAdShowing) {
                XorText.decode(new byte[]{}, new byte[]{});
                return;
            }
            // Subtracting loadingDelayMillis moves the reference time earlier by the loading delay
            // before it is passed to isIntervalElapsed. When the check fails the caller is told at
            // once and no showTask is posted.
            if (!appOpenAdManager.isIntervalElapsed(FullScreenAdState.getInstance().lastDismissTime - AppOpenAdManager.getConfig().loadingDelayMillis)) {
                if (AppOpenAdManager.getConfig().showCallback != null) {
                    AppOpenAdManager.getConfig().showCallback.onAdFailed(null);
                    AppOpenAdManager.getConfig().showCallback.onComplete(false);
                }
                return;
            }
            // When the activity is not eligible, no load or dialog is started, but showTask is
            // still posted and reports the failure itself.
            if (appOpenAdManager.isActivityEligible()) {
                // A missing or expired ad triggers a load now, so it may be ready by the time
                // showTask runs after the delay.
                if (!appOpenAdManager.isAdAvailable(AppOpenAdManager.getConfig().adUnit)) {
                    appOpenAdManager.ensureAdLoaded(appOpenAdManager.currentActivity.get(), AppOpenAdManager.getConfig().adUnit);
                }
                if (AppOpenAdManager.getConfig().showFilter != null) {
                    ShowFilter filter = AppOpenAdManager.getConfig().showFilter;
                    Activity activity = appOpenAdManager.currentActivity.get();
                    // The filter refused, so the show is postponed rather than cancelled. showTask
                    // is posted again, and it rechecks eligibility when it runs.
                    if (!filter.canShow()) {
                        MainHandler.getInstance().postDelayed(!appOpenAdManager.loadingDialogShown ? 100L : AppOpenAdManager.getConfig().loadingDelayMillis, task);
                        return;
                    }
                }
                // No loading dialog is shown while another full-screen ad is showing, as
                // AdDisplayState.showing reports.
                if (AppOpenAdManager.getConfig().loadingDialogHandler != null && !AdDisplayState.showing) {
                    // The flag is set before the activity and layout checks. A finishing activity
                    // or a layout of -1 therefore still selects the longer loadingDelayMillis
                    // delay, even though no dialog appears.
                    appOpenAdManager.loadingDialogShown = true;
                    LoadingDialogHandler dialogHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                    Activity activity = appOpenAdManager.currentActivity.get();
                    AppOpenDialogHandler appOpenDialogHandler = (AppOpenDialogHandler) dialogHandler;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        AppOpenAdManager owner = appOpenDialogHandler.manager;
                        // A layout value of -1 means no loading dialog is configured.
                        if (AppOpenAdManager.getConfig().loadingDialogLayout != -1) {
                            Context context = owner.currentActivity.get();
                            int theme = AppOpenAdManager.getConfig().dialogTheme;
                            (owner.loadingDialog = new LoadingDialog(appOpenDialogHandler, context, theme)).show();
                        }
                    }
                }
            }
            // The delay is 100 ms without a loading dialog and loadingDelayMillis with one, so
            // that the dialog is visible before the ad.
            MainHandler.getInstance().postDelayed(!appOpenAdManager.loadingDialogShown ? 100L : AppOpenAdManager.getConfig().loadingDelayMillis, task);
        }

        @Override
        public final void onAppBackground() {
            AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
            // The flag is set first, so a showTask that is already queued sees it and exits
            // without showing.
            appOpenAdManager.appInBackground.set(true);
            MainHandler.getInstance().removeCallbacks(appOpenAdManager.showTask);
            MainHandler mainHandler = MainHandler.getInstance();
            Runnable checkTask = appOpenAdManager.checkAdTask;
            // The old check is removed before posting, so repeated background events leave exactly
            // one checkAdTask pending, 200 ms after the last one.
            mainHandler.removeCallbacks(checkTask);
            MainHandler.getInstance().postDelayed(200L, checkTask);
        }

        @Override
        public final void onAppStarted() {
        }

        @Override
        public final void onAppResumed() {
        }

        @Override
        public final void onAppPaused() {
        }
    };

    /**
     * Read from AdsCore on every call and not cached, so tasks that run later see the current
     * settings.
     */
    public static AppOpenConfig getConfig() {
        return AdsCore.INSTANCE.getSettings().appOpenConfig;
    }

    /**
     * Shows the cached ad after a chain of guards: SDK initialized, non-null activity, enough time
     * since the last full-screen dismissal, a unit with a non-empty id, no app-open ad showing, no
     * other full-screen ad showing, and the filter passing. The paths here that call back on
     * failure send onAdFailed(null) and then onComplete(false).
     */
    public final void showAd(Activity activity, ShowRequest showAdRequest, ShowAdCallback callback) {
        AdsCore core = AdsCore.INSTANCE;
        if (!core.isInitialized()) {
            if (callback != null) {
                callback.onAdFailed(null);
                callback.onComplete(false);
            }
            return;
        }
        if (activity == null) {
            this.isAdShowing = false;
            byte[] encoded = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < 27) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            if (callback != null) {
                callback.onAdFailed(null);
                callback.onComplete(false);
            }
            return;
        }
        // Unlike onAppForeground, this check uses the raw dismissal time without subtracting a
        // loading delay.
        if (!isIntervalElapsed(FullScreenAdState.getInstance().lastDismissTime)) {
            byte[] encoded = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < 33) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            if (callback != null) {
                callback.onAdFailed(null);
                callback.onComplete(false);
            }
            return;
        }
        AdUnit adUnit = showAdRequest.adUnit;
        if (adUnit != null && !TextUtils.isEmpty(adUnit.getId(1))) {
            // The activity is wrapped here and read through weakReference for the filter, the
            // content callback and the show.
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            // The request is tracked before the showing checks, so it is counted even when a later
            // guard rejects it.
            trackShowRequest(core.getContext(), showAdRequest.adUnit, showAdRequest.placement);
            if (this.isAdShowing) {
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 45) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                if (callback != null) {
                    callback.onAdFailed(null);
                    callback.onComplete(false);
                }
                return;
            }
            if (AdDisplayState.showing) {
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 38) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                if (callback != null) {
                    callback.onAdFailed(null);
                    callback.onComplete(false);
                }
                return;
            }
            // skipFilter lets a caller bypass the filter, while onAppForeground has already
            // consulted it.
            if (!showAdRequest.skipFilter && getConfig().showFilter != null) {
                ShowFilter filter = getConfig().showFilter;
                Activity filterActivity = weakReference.get();
                if (!filter.canShow()) {
                    this.isAdShowing = false;
                    byte[] encoded = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < 39) {
                        if (keyPos >= 8) {
                            keyPos = 0;
                        }
                        encoded[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    if (callback != null) {
                        callback.onAdFailed(null);
                        callback.onComplete(false);
                    }
                    return;
                }
            }
            CachedAppOpenAd cachedAd = (CachedAppOpenAd) getCachedAd(showAdRequest.adUnit);
            if (cachedAd != null) {
                AppOpenAd appOpenAd = cachedAd.ad;
                // Both the SDK object and isAdAvailable must agree: the cached entry exists, the
                // state is 1 and the unit has not expired.
                if (appOpenAd != null && isAdAvailable(showAdRequest.adUnit)) {
                    if (callback != null) {
                        // onAdReady is sent before show, and the wrapped callback uses it to put
                        // the cover dialog up in time.
                        callback.onAdReady(cachedAd);
                    }
                    byte[] encoded = {};
                    byte[] key = {};
                    int pos = 0;
                    int keyPos = 0;
                    while (pos < 20) {
                        if (keyPos >= 8) {
                            keyPos = 0;
                        }
                        encoded[pos] ^= key[keyPos];
                        pos++;
                        keyPos++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(encoded, charset);
                    appOpenAd.setImmersiveMode(showAdRequest.immersive);
                    // A new content callback is installed for every show, so events go to this
                    // request's callback and placement.
                    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        public final FullScreenCallbackDelegate delegate;

                        {
                            Context applicationContext = weakReference.get().getApplicationContext();
                            WeakReference<Context> contextReference = new WeakReference<>(applicationContext);
                            // FullScreenCallbackDelegate receives the manager, callback, request
                            // and a weak application context, and each SDK event below is
                            // forwarded to it.
                            this.delegate = new FullScreenCallbackDelegate(AppOpenAdManager.this, callback, showAdRequest, contextReference);
                        }

                        @Override
                        public final void onAdClicked() {
                            this.delegate.onAdClicked();
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            CachedAppOpenAd shownAd = cachedAd;
                            if (shownAd != null) {
                                AppOpenAd ad = shownAd.ad;
                                if (ad != null) {
                                    // The callback is detached once the ad is gone, so the
                                    // AppOpenAd no longer references this request's delegate.
                                    ad.setFullScreenContentCallback(null);
                                }
                            }
                            // Any listener stored by requestLoad while a load was in flight is
                            // dropped when the show ends, whether it was dismissed or failed.
                            AppOpenAdManager.this.pendingLoadCallback = null;
                            this.delegate.onAdDismissedFullScreenContent();
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            CachedAppOpenAd shownAd = cachedAd;
                            if (shownAd != null) {
                                AppOpenAd ad = shownAd.ad;
                                if (ad != null) {
                                    ad.setFullScreenContentCallback(null);
                                }
                            }
                            AppOpenAdManager.this.pendingLoadCallback = null;
                            this.delegate.onAdFailedToShowFullScreenContent(adError);
                        }

                        @Override
                        public final void onAdImpression() {
                            this.delegate.onAdImpression();
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            this.delegate.onAdShowedFullScreenContent();
                        }
                    });
                    // show is called last, after immersive mode and the callback are set, so the
                    // first event already reaches the delegate.
                    appOpenAd.show(weakReference.get());
                    return;
                }
            }
            this.isAdShowing = false;
            byte[] encoded = {};
            byte[] key = {};
            int pos = 0;
            int keyPos = 0;
            while (pos < 22) {
                if (keyPos >= 8) {
                    keyPos = 0;
                }
                encoded[pos] ^= key[keyPos];
                pos++;
                keyPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // Without a usable ad a load is started before the failure is reported, so a later
            // show can succeed.
            ensureAdLoaded(weakReference.get(), showAdRequest.adUnit);
            if (callback != null) {
                callback.onAdFailed(null);
                callback.onComplete(false);
            }
            return;
        }
        this.isAdShowing = false;
        byte[] encoded = {};
        byte[] key = {};
        int pos = 0;
        int keyPos = 0;
        while (pos < 63) {
            if (keyPos >= 8) {
                keyPos = 0;
            }
            encoded[pos] ^= key[keyPos];
            pos++;
            keyPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (callback != null) {
            callback.onAdFailed(null);
            callback.onComplete(false);
        }
    }

    /**
     * Prepares the manager for one application and unit. Removing the callbacks and the listener
     * before adding them means repeated calls leave a single registration of each.
     */
    public final void init(AdsApplication application, @NonNull AdUnit adUnit) {
        this.isAdShowing = false;
        this.retryCount = 1;
        this.lastRetryTime = 0L;
        Application.ActivityLifecycleCallbacks callbacks = this.lifecycleCallbacks;
        application.unregisterActivityLifecycleCallbacks(callbacks);
        ArrayList<AppStateListener> listeners = application.appStateListeners;
        AppStateListener listener = this.appStateListener;
        listeners.remove(listener);
        application.registerActivityLifecycleCallbacks(callbacks);
        listeners.add(listener);
        // The first load uses the application context with no listener. Later loads are driven by
        // checkAdTask, reloadTask and ensureAdLoaded.
        loadAd(application.getApplicationContext(), adUnit, null);
        // A default dialog handler bound to this manager is installed only when the config has
        // none, so a custom handler is kept.
        if (getConfig().loadingDialogHandler == null) {
            getConfig().loadingDialogHandler = new AppOpenDialogHandler(this);
        }
    }

    /**
     * Wraps the caller's callback to clear dialogs and isAdShowing and to track clicks and shows,
     * then dispatches on showAdRequest.mode. Mode 1 with a loading dialog can delay the show, and
     * every other case calls showAd at once.
     */
    public final void showAdWithCallback(Activity activity, @NonNull ShowRequest showAdRequest, ShowAdCallback callback) {
        Reference<Activity> weakReference = new WeakReference<>(activity);
        int mode = showAdRequest.mode;
        ShowAdCallback wrappedCallback = new ShowAdCallback() {
            @Override
            public final void onComplete(boolean shown) {
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                // Dialogs are touched only if a loading dialog was requested for this show and an
                // activity is known.
                if (AppOpenAdManager.getConfig().loadingDialogHandler != null && appOpenAdManager.currentActivity != null && appOpenAdManager.loadingDialogShown) {
                    try {
                        LoadingDialogHandler loadingHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                        Activity loadingActivity = appOpenAdManager.currentActivity.get();
                        ((AppOpenDialogHandler) loadingHandler).dismissLoading();
                        LoadingDialogHandler coverHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                        Activity coverActivity = appOpenAdManager.currentActivity.get();
                        AppOpenAdManager owner = ((AppOpenDialogHandler) coverHandler).manager;
                        Dialog coverDialog = owner.adCoverDialog;
                        if (coverDialog != null) {
                            // The cover dialog is made cancelable before dismissal, so a failed
                            // dismiss does not leave an uncloseable dialog.
                            coverDialog.setCancelable(true);
                            owner.adCoverDialog.setCanceledOnTouchOutside(true);
                            try {
                                Context context = owner.adCoverDialog.getContext();
                                // Dismiss runs only while the dialog is showing and its context is
                                // usable. The field is cleared afterwards either way.
                                if (context != null && !context.isRestricted() && owner.adCoverDialog.isShowing()) {
                                    owner.adCoverDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            owner.adCoverDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                appOpenAdManager.loadingDialogShown = false;
                // In mode 2 with a loading dialog, a shown ad's completion is deferred by
                // delayMillis through DelayedCompletion, and isAdShowing is not cleared on this
                // path.
                if (mode == 2 && showAdRequest.loadingDialog != null && shown) {
                    MainHandler mainHandler = MainHandler.getInstance();
                    TimedRequest timedRequest = showAdRequest;
                    ShowAdCallback outerCallback = callback;
                    DelayedCompletion completion = new DelayedCompletion(5, this, timedRequest, outerCallback, shown);
                    mainHandler.postDelayed(timedRequest.delayMillis, completion);
                    return;
                }
                // Cleared before forwarding, so the caller may request another show from inside
                // onComplete.
                appOpenAdManager.isAdShowing = false;
                AdCallback target = callback;
                if (target != null) {
                    target.onComplete(shown);
                }
            }

            @Override
            public final void onAdReady(@NonNull LoadedAd loadedAd) {
                CachedAd cachedAd = (CachedAd) loadedAd;
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                if (AppOpenAdManager.getConfig().loadingDialogHandler != null && appOpenAdManager.currentActivity != null && appOpenAdManager.loadingDialogShown) {
                    LoadingDialogHandler loadingHandler = AppOpenAdManager.getConfig().loadingDialogHandler;
                    Activity currentActivity = appOpenAdManager.currentActivity.get();
                    AppOpenDialogHandler dialogHandler = (AppOpenDialogHandler) loadingHandler;
                    if (!currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                        AppOpenAdManager owner = dialogHandler.manager;
                        // A cover layout of -1 means no cover dialog is configured, and the ad is
                        // then shown directly over the activity.
                        if (AppOpenAdManager.getConfig().adCoverLayout != -1) {
                            (owner.adCoverDialog = new AdCoverDialog(dialogHandler, owner.currentActivity.get(), AppOpenAdManager.getConfig().dialogTheme))
                                    .setOnShowListener(new AdCoverShowListener(dialogHandler));
                            // The cover dialog is shown before the ad starts, because showAd sends
                            // onAdReady just before calling AppOpenAd.show.
                            owner.adCoverDialog.show();
                        }
                    }
                }
                AdCallback target = callback;
                if (target != null) {
                    target.onAdReady(cachedAd);
                }
            }

            @Override
            public final void onAdFailed(AdFailure failure) {
                AdCallback target = callback;
                if (target != null) {
                    target.onAdFailed(failure);
                }
            }

            @Override
            public final void onAdClicked() {
                Context context = AdsCore.INSTANCE.getContext();
                AdPlacementInfo placementInfo = showAdRequest;
                AdUnit adUnit = placementInfo.adUnit;
                String placement = placementInfo.placement;
                // The click is recorded for the request's unit and placement before it is
                // forwarded.
                AppOpenAdManager.this.trackClick(context, adUnit, placement);
                AdCallback target = callback;
                if (target != null) {
                    target.onAdClicked();
                }
            }

            @Override
            public final void onAdClosed() {
                AdCallback target = callback;
                if (target != null) {
                    target.onAdClosed();
                }
            }

            @Override
            public final void onAdImpression() {
                AdCallback target = callback;
                if (target != null) {
                    target.onAdImpression();
                }
            }

            @Override
            public final void onAdShowed() {
                AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                // The flag is set when the SDK reports the ad on screen, not when show is called,
                // and it blocks any further show until completion.
                appOpenAdManager.isAdShowing = true;
                Context context = AdsCore.INSTANCE.getContext();
                AdPlacementInfo placementInfo = showAdRequest;
                appOpenAdManager.trackShown(context, placementInfo.adUnit, placementInfo.placement);
                AdCallback target = callback;
                if (target != null) {
                    target.onAdShowed();
                }
            }
        };
        // Mode 0 shows immediately with no loading dialog or delay.
        if (mode == 0) {
            showAd(weakReference.get(), showAdRequest, wrappedCallback);
            return;
        }
        Dialog dialog = showAdRequest.loadingDialog;
        if (mode == 1 && dialog != null) {
            long lastDismissTime = FullScreenAdState.getInstance().lastDismissTime;
            long delayMillis = showAdRequest.delayMillis;
            // As in onAppForeground, the dismissal time is moved earlier by the request's delay
            // before the interval check.
            if (!isIntervalElapsed(lastDismissTime - delayMillis)) {
                // Failures inside dismissal are printed and ignored, so the caller still receives
                // its failure callbacks.
                if (getConfig().loadingDialogHandler != null && this.currentActivity != null) {
                    try {
                        LoadingDialogHandler dialogHandler = getConfig().loadingDialogHandler;
                        Activity current = this.currentActivity.get();
                        ((AppOpenDialogHandler) dialogHandler).dismissLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.loadingDialogShown = false;
                if (callback != null) {
                    callback.onAdFailed(null);
                    callback.onComplete(false);
                }
                return;
            }
            // With an ad ready, the dialog is shown at once and the show itself runs after
            // delayMillis through DelayedShow. Without a ready ad, control falls through to the
            // showAd call below, which starts a load.
            if (isAdAvailable(showAdRequest.adUnit)) {
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                MainHandler.getInstance().postDelayed(delayMillis, new DelayedShow(this, showAdRequest, weakReference, wrappedCallback, callback, 1));
                return;
            }
        } else if (mode == 2 && dialog != null && !isAdAvailable(showAdRequest.adUnit)) {
            // Mode 2 only shows its dialog after the ad is shown. When no ad is ready the show
            // goes straight to showAd, which reports the failure and starts a load.
            showAd(weakReference.get(), showAdRequest, wrappedCallback);
            return;
        }
        showAd(weakReference.get(), showAdRequest, wrappedCallback);
    }

    /**
     * Needs a cached ad, state 1 and an unexpired unit. Each part is checked separately, so a
     * cached but expired ad counts as unavailable.
     */
    public final boolean isAdAvailable(AdUnit adUnit) {
        return getCachedAd(adUnit) != null && adUnit.getState(1) == 1 && !adUnit.isExpired(1);
    }

    /**
     * The SDK's own AdActivity is excluded so that an ad is never shown over an ad. The exclusion
     * list is matched by exact class, so subclasses of an excluded activity are still eligible.
     */
    public final boolean isActivityEligible() {
        Reference<Activity> reference = this.currentActivity;
        return reference != null && reference.get() != null && !(this.currentActivity.get() instanceof AdActivity)
                && !getConfig().excludedActivities.contains(this.currentActivity.get().getClass());
    }

    /**
     * Starts an SDK load for one unit. A ready ad is returned at once, and a load already in
     * flight absorbs the new listener; otherwise state is reset to 0, the cache is cleared and
     * AppOpenAd.load is called. A missing context, an uninitialised core or an empty id reports
     * onFailed(null).
     */
    @Override
    public final void requestLoad(Context context, LoadParams params, @Nullable LoadListener listener) {
        AppOpenLoadRequest adRequest = (AppOpenLoadRequest) params;
        LoadListener loadListener = (OpenAdLoadListener) listener;
        AdsCore core = AdsCore.INSTANCE;
        if (core.isInitialized() && context != null) {
            if (getConfig().showFilter != null) {
                ShowFilter filter = getConfig().showFilter;
                Reference<Activity> reference = this.currentActivity;
                if (reference != null) {
                    Activity activity = reference.get();
                }
            }
            if (core.getSettings().testMode) {
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 38) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String testUnitId = new String(encoded, charset);
                // In test mode the unit's id is replaced before any id check, so the load runs
                // with the substituted id.
                adRequest.adUnit.setId(1, testUnitId);
            }
            // Expiry is set on every request. 14040000 ms is used only when getConfig returns
            // null.
            adRequest.adUnit.setExpiry(1, getConfig() != null ? getConfig().expiryMillis : 14040000L);
            Context applicationContext = context.getApplicationContext();
            Reference<Context> weakReference = new WeakReference<>(applicationContext);
            if (weakReference.get() != null && !TextUtils.isEmpty(adRequest.adUnit.getId(1))) {
                // The ready and in-flight checks and the move to state 0 happen together under the
                // lock, so two concurrent requests cannot both start a load.
                synchronized (lock) {
                    // forceReload skips both short cuts and always starts a new load. It is reset
                    // below, so it applies to a single request.
                    if (!adRequest.forceReload) {
                        if (isAdReady(adRequest.adUnit)) {
                            byte[] encoded = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 20) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                encoded[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(encoded, charset);
                            if (loadListener != null) {
                                // An ad that is already ready is handed to the listener without
                                // any network call.
                                loadListener.onLoaded((CachedAd) getCachedAd(adRequest.adUnit));
                            }
                            return;
                        }
                        if (adRequest.adUnit.getState(1) == 0) {
                            byte[] encoded = {};
                            byte[] key = {};
                            int pos = 0;
                            int keyPos = 0;
                            while (pos < 32) {
                                if (keyPos >= 8) {
                                    keyPos = 0;
                                }
                                encoded[pos] ^= key[keyPos];
                                pos++;
                                keyPos++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(encoded, charset);
                            // A load is already running. Only the latest listener is stored,
                            // replacing any earlier one, and it is cleared when a show ends.
                            this.pendingLoadCallback = loadListener;
                            return;
                        }
                    }
                    // State 0 marks the load as in flight, which makes later requests, reloadTask
                    // and checkAdTask wait for it.
                    adRequest.adUnit.setState(1, 0);
                    adRequest.forceReload = false;
                }
                // isAdShowing and the cache are reset outside the lock, before the request is
                // built.
                this.isAdShowing = false;
                clearCachedAd(adRequest.adUnit);
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 16) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                if (getConfig().showFilter != null) {
                    ShowFilter filter = getConfig().showFilter;
                    Reference<Activity> reference = this.currentActivity;
                    if (reference != null) {
                        Activity activity = reference.get();
                    }
                    this.appInBackground.get();
                    adRequest.adUnit.getState(1);
                }
                AbstractAdRequestBuilder<AdRequest.Builder> builder = new AdRequest.Builder();
                // The HTTP timeout is 60000 ms, which is 60 seconds per request.
                AdRequest build = builder.setHttpTimeoutMillis(60000).build();
                // The load time is stamped before the call. checkAdTask uses it to work out how
                // much of the expiry remains.
                adRequest.adUnit.setLoadTime(1, System.currentTimeMillis());
                AdUnit adUnit = adRequest.adUnit;
                Context loadContext = weakReference.get();
                WeakReference<Context> contextReference = new WeakReference<>(loadContext);
                // LoadTimeoutTask holds the request, a weak context and this request's listener,
                // so the listener is reached through it.
                setLoadTimeout(adUnit, new LoadTimeoutTask(this, adRequest, contextReference, loadListener));
                // The id is trimmed, so stray whitespace in config does not change the unit sent
                // to the SDK.
                AppOpenAd.load(weakReference.get().getApplicationContext(), adRequest.adUnit.getId(1).trim(), build,
                        new AppOpenLoadCallback(this, adRequest));
            } else {
                byte[] encoded = {};
                byte[] key = {};
                int pos = 0;
                int keyPos = 0;
                while (pos < 65) {
                    if (keyPos >= 8) {
                        keyPos = 0;
                    }
                    encoded[pos] ^= key[keyPos];
                    pos++;
                    keyPos++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(encoded, charset);
                if (loadListener != null) {
                    loadListener.onFailed(null);
                }
            }
        } else if (loadListener != null) {
            loadListener.onFailed(null);
        }
    }

    @Override
    public final int getAdFormat() {
        // Format index 1, the same index used for every getState, getId, setExpiry and getLoadTime
        // call on AdUnit in this class.
        return 1;
    }

    @Override
    public final AdConfig getAdConfig() {
        // Exposes the app-open section of the current settings to the base manager.
        return getConfig();
    }

    @Override
    public final AdLoadRequest createLoadRequest(AdUnit adUnit) {
        // Each unit gets a new AppOpenLoadRequest. requestLoad casts its params back to that type.
        return new AppOpenLoadRequest(adUnit);
    }
}
