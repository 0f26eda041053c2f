/*
 * Packs a deferred call into a Runnable, where kind selects a branch in run and target and arg are
 * cast to the types that branch expects. Kinds 0 through 18 each have their own case, and any
 * other value takes the default branch. Most branches forward to a static helper of a support
 * library or an ad SDK. A few carry their own logic: completing a future (kind 6), loading a
 * stored long preference (kind 18) and delivering a list result once (default). If kind and
 * argument types don't match, a ClassCastException surfaces only when run executes, not at
 * construction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.DispatchQueue;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.inmobi.ads.AdMetaInfo;
import com.vungle.ads.d$d;
import com.vungle.ads.internal.b$a;

import java.util.List;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Picks the case in run; any value outside 0 to 18 falls to the default list-delivery branch.
     */
    public final int kind;
    /**
     * Receiver or callback of the forwarded call; the type it must have depends on kind.
     */
    public final Object target;
    /**
     * Second value of the forwarded call; its required type also depends on kind.
     */
    public final Object arg;

    public CallbackRunnable2(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DispatchQueue.a((DispatchQueue) target, (Runnable) arg);
                return;
            case 1:
                MaxAdViewImpl.b((MaxAdViewImpl) target, (com.applovin.impl.he) arg);
                return;
            case 2:
                com.applovin.impl.sdk.i.a((com.applovin.impl.sdk.i) target, (Activity) arg);
                return;
            case 3:
                com.applovin.impl.sdk.j.o((com.applovin.impl.sdk.j) target, (AppLovinSdk.SdkInitializationListener) arg);
                return;
            case 4:
                com.applovin.impl.sdk.s.d((com.applovin.impl.sdk.s) target, (List) arg);
                return;
            case 5: {
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) arg;
                int ignored = JobInfoSchedulerService.b;
                // Finishes the job and passes false, so the job scheduler is not asked to
                // reschedule it.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 6: {
                Runnable runnable = (Runnable) arg;
                TaskFutures.Completion completion = (TaskFutures.Completion) target;
                // Completes the future with null on success, while any Exception from the task is
                // stored in the future instead of propagating; an Error still escapes run.
                try {
                    runnable.run();
                    ((TaskFutures.FutureCompletion) completion).future.set(null);
                    return;
                } catch (Exception e) {
                    ((TaskFutures.FutureCompletion) completion).future.setException(e);
                    return;
                }
            }
            case 7:
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2) target, (com.inmobi.media.zc) arg);
                return;
            case 8:
                com.inmobi.ads.controllers.b.b((com.inmobi.ads.controllers.b) target, (AdMetaInfo) arg);
                return;
            case 9:
                com.inmobi.ads.controllers.d.A((com.inmobi.ads.controllers.d) target, (AdMetaInfo) arg);
                return;
            case 10:
                com.inmobi.ads.controllers.e.p((com.inmobi.ads.controllers.e) target, (byte[]) arg);
                return;
            case 11:
                com.inmobi.media.v7.a((com.inmobi.media.z1) target, (com.inmobi.media.v7) arg);
                return;
            case 12:
                d$d.a((ImageView) target, (Bitmap) arg);
                return;
            case 13:
                b$a.e((com.vungle.ads.internal.b) target, (AdPayload) arg);
                return;
            case 14:
                com.vungle.ads.internal.h.a((AdEventListener) target, (AdEventData) arg);
                return;
            case 15:
                StringTask.process((StringTask) target, (String) arg);
                return;
            case 16: {
                AdSdkStartCallback callback = (AdSdkStartCallback) target;
                TransportResult result = (TransportResult) arg;
                MobileAdsManager instance = MobileAdsManager.instance;
                // A null callback is skipped here, unlike kind 17, which calls onResult
                // unconditionally.
                if (callback != null) {
                    callback.onResult(result);
                }
                return;
            }
            case 17: {
                AdSdkStartCallback callback1 = (AdSdkStartCallback) target;
                InitializationStatus status = (InitializationStatus) arg;
                MobileAdsManager instance = MobileAdsManager.instance;
                // Wraps the status in a TransportResult so both start paths report through the
                // same callback type.
                callback1.onResult(new TransportResult(status));
                return;
            }
            case 18: {
                UnityAdsSdkManager unityAdsSdkManager = (UnityAdsSdkManager) target;
                AppLifecycle app = (AppLifecycle) arg;
                final UnityAdsSdkManager instance = UnityAdsSdkManager.INSTANCE;

                String str = unityAdsSdkManager.getConfigData().key;
                long j = unityAdsSdkManager.getConfigData().value;
                // Mode 0 opens the preferences privately, under the name PrefsHelper derives from
                // the app.
                SharedPreferences prefs = app.getSharedPreferences(PrefsHelper.getPrefsName(app), 0);
                // Use the stored value when present, otherwise keep the current one.
                long stored = prefs.contains(str) ? prefs.getLong(str, j) : j;
                // Example: if the key is stored with 30 and the current value is 10, value becomes
                // 30; if the key is absent, value stays 10.
                unityAdsSdkManager.getConfigData().value = stored;
                return;
            }
            default: {
                SchemeManager.SchemeTask schemeTask = (SchemeManager.SchemeTask) target;
                List list = (List) arg;
                if (schemeTask.callback != null) {
                    // An empty list goes to onEmpty instead of onResults.
                    if (list.isEmpty()) {
                        ((SchemeManager.Callback) schemeTask.callback).onEmpty();
                    } else {
                        ((SchemeManager.Callback) schemeTask.callback).onResults(list);
                    }
                    // Clearing the callback makes delivery one-shot: a later run against the same
                    // SchemeTask finds null and does nothing.
                    schemeTask.callback = null;
                }
                return;
            }
        }
    }

    /**
     * Fixed to kind 6; the parameters come in the order runnable, then completion, which is the
     * reverse of the general constructor's target-then-arg.
     */
    public CallbackRunnable2(Runnable arg, TaskFutures.Completion target) {
        this.kind = 6;
        this.arg = arg;
        this.target = target;
    }
}
