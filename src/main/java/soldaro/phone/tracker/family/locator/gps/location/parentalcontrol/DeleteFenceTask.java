/*
 * Wraps a deferred call and its two arguments in one Runnable type, so many kinds of work can be
 * posted the same way. run casts first and second to the types the chosen case expects, so a
 * mismatched pair fails with ClassCastException only when the task runs, not when it is built.
 * Most cases forward to a static helper. A few carry their own logic: a one-shot provider
 * hand-off, ad sampling, fence deletion, loading a member's location-history date range and a
 * token hand-off.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstallerInitializer;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinSdk;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.a_2$k;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.d$b;
import com.vungle.ads.internal.load.a_2$c;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.DateRange;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.LocationHistoryDB;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.LocationEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.FenceListDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.LocationHistoryDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.LocationHistoryPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.FenceSettingActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.LocationHistoryActivity;

// Runs one of several deferred actions; taskId selects which one.
public final class DeleteFenceTask implements Runnable {
    /**
     * Selects the branch of run; any value outside 0 to 22 falls to the default token hand-off.
     */
    public final int taskId;
    /**
     * first and second are untyped; their meaning and type depend on taskId, and run casts them
     * without checks.
     */
    public final Object first;
    public final Object second;

    public DeleteFenceTask(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        boolean z = true;
        switch (this.taskId) {
            case 0:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 1:
                FragmentStrictMode.b((String) this.first, (Violation) this.second);
                return;
            case 2:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.first, (Context) this.second);
                return;
            case 3:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.first, (WebView) this.second);
                return;
            case 4:
                com.applovin.impl.sdk.j.q((com.applovin.impl.sdk.j) this.first,
                        (AppLovinSdk.SdkInitializationListener) this.second);
                return;
            case 5:
                // Argument order is swapped here: second is the Uri and first is the ImageView.
                ImageViewUtils.e((Uri) this.second, (ImageView) this.first);
                return;
            case 6:
                DeferredProvider provider = (DeferredProvider) this.first;
                ComponentProvider t = (ComponentProvider) this.second;
                // The provider accepts a component only while its delegate is still the EMPTY
                // marker; a second delivery throws IllegalStateException.
                if (provider.delegate == DeferredProvider.EMPTY) {
                    Deferred.Handler handler;
                    // The pending handler is taken and cleared under the provider's lock while the
                    // delegate is set, so the handler is then invoked outside the lock.
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = t;
                    }
                    handler.handle(t);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            case 7:
                com.inmobi.ads.controllers.a_2.c((com.inmobi.ads.controllers.a_2) this.first,
                        (com.inmobi.media.ib) this.second);
                return;
            case 8:
                a_2$k.b((com.inmobi.ads.controllers.a_2) this.first, (WeakReference) this.second);
                return;
            case 9:
                com.inmobi.ads.controllers.c.y((com.inmobi.ads.controllers.c) this.first, (AdMetaInfo) this.second);
                return;
            case 10:
                com.inmobi.ads.controllers.e.m((com.inmobi.ads.controllers.e) this.first, (AdMetaInfo) this.second);
                return;
            case 11:
                com.inmobi.media.b7.a((com.inmobi.media.b7) this.first, (Context) this.second);
                return;
            case 12:
                com.inmobi.media.s0.a((com.inmobi.media.s0) this.first, (ApplicationExitInfo) this.second);
                return;
            case 13:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.first, (String) this.second);
                return;
            case 14:
                BiddingBaseManager.c((BiddingBaseManager) this.first, (BiddingSignals) this.second);
                return;
            case 15:
                ShowOperationState.a((ShowOperationState) this.first, (UnityAds.UnityAdsShowCompletionState) this.second);
                return;
            case 16:
                Store.a((Integer) this.first, (String) this.second);
                return;
            case 17:
                d$b.b((com.vungle.ads.d) this.first, (SdkError) this.second);
                return;
            case 18:
                a_2$c.b((com.vungle.ads.internal.load.a_2) this.first, (AdLoadPayload) this.second);
                return;
            case 19:
                CallbackDispatcher.dispatch((String) this.first, (OneArgFunction) this.second);
                return;
            case 20:
                MobileAdsManager mobileAdsManager = (MobileAdsManager) this.first;
                AppLifecycle context = (AppLifecycle) this.second;
                StringBuilder sb = new StringBuilder();
                sb.append(mobileAdsManager.getAdConfig().name);
                // The sampling key is the ad config name, then a separator built from a byte
                // array, then the app's version name.
                byte[] bArr = {119};
                bArr[0] = (byte) (bArr[0] ^ new byte[]{(byte) 40, (byte) 11, (byte) 41, (byte) -32, (byte) -46, (byte) -109, (byte) 50, (byte) 14}[0]);
                sb.append(new String(bArr, StandardCharsets.UTF_8));
                // If the package lookup fails, the version part stays empty, so the key is just
                // the name and the separator.
                String str = "";
                try {
                    str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                sb.append(str);
                String sb2 = sb.toString();
                StringBuilder newBuilderWith = ToStringBooleanHelper.newBuilderWith(sb2);
                // The second key is the first key plus a fixed suffix built from byte arrays. It
                // holds this install's random draw, while the first key holds the stored rate.
                byte[] bArr2 = {78, 73, -99, -90, -21, 97, 96};
                byte[] bArr3 = {17, 27, -4, -56, -113, 14, 13, -99};
                for (int i = 0; i < 7; i++) {
                    int i2 = i % 8;
                    bArr2[i] = (byte) (bArr2[i] ^ bArr3[i2]);
                }
                newBuilderWith.append(new String(bArr2, StandardCharsets.UTF_8));
                String sb3 = newBuilderWith.toString();
                // Sampling applies only when the configured rate is below 1.0; at 1.0 or above,
                // ads are simply enabled.
                if (((double) mobileAdsManager.getAdConfig().sampleRate) < 1.0d) {
                    // A rate stored under the first key takes precedence; the config's sampleRate
                    // is only the default when nothing is stored.
                    float prefFloat = PrefsHelper.getPrefFloat(context, sb2, mobileAdsManager.getAdConfig().sampleRate);
                    float prefFloat2 = PrefsHelper.getPrefFloat(context, sb3, -1.0f);
                    // A missing draw reads as -1. So on the first run, or for any value outside 0
                    // to 1, a new draw from 0.00 to 0.99 in steps of 0.01 is picked and committed
                    // synchronously. The same key then yields the same draw on later launches.
                    if (prefFloat2 < 0.0f || prefFloat2 > 1.0f) {
                        prefFloat2 = ((float) new Random().nextInt(100)) * 1.0f / 100.0f;
                        SharedPreferences.Editor edit = context.getSharedPreferences(PrefsHelper.getPrefsName(context), 0).edit();
                        edit.putFloat(sb3, prefFloat2);
                        edit.commit();
                    }
                    // Ads are enabled when the rate is at least the draw. With a rate of 0.30, a
                    // draw of 0.25 enables them and a draw of 0.42 disables them.
                    boolean z3 = prefFloat >= prefFloat2;
                    AtomicBoolean atomicBoolean = mobileAdsManager.enabled;
                    if (!z3) {
                        z = false;
                    }
                    atomicBoolean.set(z);
                } else {
                    mobileAdsManager.enabled.set(true);
                }
                // The listener is registered with both keys whatever the sampling outcome.
                context.addListener(new BackgroundTaskRunner(mobileAdsManager, context, sb2, sb3));
                return;
            case 21:
                FenceSettingActivity fenceSettingActivity = (FenceSettingActivity) this.first;
                FenceSettingPresenter fenceSettingPresenter = (FenceSettingPresenter) this.second;
                // If the database or its DAO is unavailable, the deletion is skipped silently. The
                // fence id is read from the presenter when the task runs.
                FenceDatabase database = FenceDatabase.getDatabase(fenceSettingActivity);
                if (database != null) {
                    FenceListDao fenceListDao = database.fenceListDao();
                    if (fenceListDao != null) {
                        fenceListDao.deleteFenceById(fenceSettingPresenter.fenceId);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                LocationHistoryActivity locationHistoryActivity = (LocationHistoryActivity) this.first;
                LocationHistoryPresenter locationHistoryPresenter = (LocationHistoryPresenter) this.second;
                LocationHistoryDB companion = LocationHistoryDB.getInstance(locationHistoryActivity);
                if (companion != null) {
                    LocationHistoryDao locationHistoryDao = companion.getLocationHistoryDao();
                    if (locationHistoryDao != null) {
                        LocationEntity findLatest = locationHistoryDao.findLatest(locationHistoryPresenter.member.getId());
                        LocationEntity findEarliest = locationHistoryDao.findEarliest(locationHistoryPresenter.member.getId());
                        Calendar instance = Calendar.getInstance();
                        long j = 0;
                        // The range start is the earliest record's start time, else the latest
                        // record's, else now.
                        if (findEarliest != null) {
                            j = findEarliest.getStartTime();
                        } else if (findLatest != null) {
                            j = findLatest.getStartTime();
                        } else {
                            j = System.currentTimeMillis();
                        }
                        instance.setTime(new Date(j));
                        // 2592000000 ms is 30 days. When there is no earliest record, or it is
                        // under 30 days old, the start moves back 30 days by day of month, which
                        // Calendar rolls into earlier months. For example, an earliest record 10
                        // days old gives a start 40 days back, while one 60 days old is used as
                        // is.
                        if (findEarliest == null || System.currentTimeMillis() - findEarliest.getStartTime() < 2592000000L) {
                            instance.set(5, instance.get(5) - 30);
                        }
                        int i5 = instance.get(1);
                        // Calendar months are zero-based, hence the +1 for both the start and end
                        // months of the DateRange.
                        int i6 = instance.get(2) + 1;
                        int i7 = instance.get(5);
                        long currentTimeMillis = System.currentTimeMillis();
                        instance.setTime(new Date(currentTimeMillis));
                        int i8 = instance.get(1);
                        int i9 = instance.get(2) + 1;
                        int i10 = instance.get(5);
                        // The calendar is reset to today's midnight. History therefore loads from
                        // the start of the current day, while the posted range spans from the
                        // start date to today.
                        instance.set(11, 0);
                        instance.set(12, 0);
                        instance.set(13, 0);
                        instance.set(14, 0);
                        LocationHistoryPresenter.loadTrackHistory(locationHistoryPresenter, instance.getTimeInMillis(), true);
                        // postValue lets this run off the main thread; LiveData observers receive
                        // the range on the main thread.
                        locationHistoryPresenter.dateRangeLiveData.postValue(new DateRange(i5, i6, i7, i8, i9, i10));
                        return;
                    }
                    return;
                }
                return;
            default:
                TokenHolder tokenHolder = (TokenHolder) this.first;
                AdStrategy adStrategy = (AdStrategy) this.second;
                // A null strategy is skipped; the holder's token is read only when there is a
                // strategy to receive it.
                if (adStrategy != null) {
                    adStrategy.applyToken(tokenHolder.token);
                }
                return;
        }
    }
}
