/*
 * Packs one deferred action into a Runnable. The constructor stores a selector and three untyped
 * operands. run() then casts the operands to the types its chosen branch expects and makes that
 * branch's call. Kinds 0 through 11 each map to a fixed call on a library or app component, and
 * any other value runs the fence-saving branch. Callers must pass operands whose runtime types
 * match the chosen kind. Because every field is final, an instance performs the same action each
 * time it runs.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsSession;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.internal.load.c$b;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CreateFenceBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.FenceDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.FenceListDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.FenceSettingPresenter;

public final /* synthetic */ class CreateFenceTask implements Runnable {

 /**
  * Chooses the branch in run(); any value outside 0 to 11 falls through to the default fence
  * insert.
  */
 public final int kind;
 /**
  * The operands are cast only when run() executes, so a wrong type fails with ClassCastException
  * there, not at construction.
  */
 public final Object target;
 public final Object arg1;
 public final Object arg2;


 public CreateFenceTask(Object o,Object o1,Object o2,int kind) {
  this.kind = kind;
  target = o;
  arg1 = o1;
  arg2 = o2;
 }


 // Runs one of several deferred calls, chosen by kind.
 @Override
 public final void run() {
  switch (kind) {
   case 0:
    QueryInterceptorDatabase.j(((QueryInterceptorDatabase) target), ((SupportSQLiteQuery) arg1), ((QueryInterceptorProgram) arg2));
    break;
   case 1:
    final Object obj = target;
    com.applovin.impl.d5.b(((com.applovin.impl.d5) obj), ((com.applovin.impl.sdk.ad.b)arg1), ((CustomTabsSession)arg2));
    break;
   case 2:
    com.applovin.impl.gc.z(((MaxAdReviewListener) target), (String)arg1, (MaxAd)arg2);
    break;
   case 3:
    MaxAdViewImpl.k(((MaxAdViewImpl) target), ((com.applovin.impl.mediation.ads.a_2.a_3) arg1), ((com.applovin.impl.mediation.d.b)arg2));
    break;
   case 4:
    com.applovin.impl.mg.g(((com.applovin.impl.mg) target), ((String) arg1), ((Runnable)arg2));
    break;
   // Hands the runnable and its handle to the scheduler's executor, wrapped in a DispatchRunnable
   // with selector 10, so the work runs on that executor and not on the caller's thread.
   case 5:
    ((TaskScheduler) target).executor.execute(new DispatchRunnable(10,((Runnable)arg1),((ScheduledTask.Handle)arg2)));
    break;
   // The finally block completes the TaskCompletionSource with null even when process() throws, so
   // anything waiting on its task is released; the exception still leaves run().
   case 6:
    try {
     ((IntentProcessor) target).process((Intent) arg1);
    }
    finally {
     ((TaskCompletionSource)arg2).setResult(null);
    }
    break;
   case 7:
    com.inmobi.media.g6.d(((com.inmobi.media.g6) target), ((String) arg1), ((String)arg2));
    break;
   case 8:
    ShowModuleDecoratorTimeout.a(((ShowOperationState) target), (UnityAds.UnityAdsShowError) arg1, (String) arg2);
    break;
   case 9:
    c$b.a((com.vungle.ads.internal.downloader.a_2.a_3) target, (AssetDownload) arg1, (File) arg2);
    break;
   case 10:
    final SchemeManager schemeManager = (SchemeManager) target;
    final AppLifecycle applifecycle = (AppLifecycle) arg1;
    final SchemeManager.Callback2 callback2 = (SchemeManager.Callback2) arg2;
    schemeManager.getClass();
    final byte[] array = {105, -49, 49, -73, -96, -111, 25, -63, 116, -60, 38, -85, -94, -40, 77, -15, 111, -53, 50, -74};
    final byte[] array2 = {27, -86, 64, -62, -59, -30, 109, -126};
    int i2 = 0;
    // XOR-decode the obfuscated bytes with the repeating key
    for (int j = 0; j < array.length; ++j, ++i2) {
     if (i2 >= array2.length) {
      i2 = 0;
     }
     array[j] ^= array2[i2];
    }
    final String s = new String(array, StandardCharsets.UTF_8);
    // Without an AppLifecycle, the manager's state is set to 2 and the callback, if present, is
    // told of failure; preferences are never read.
    if (applifecycle == null) {
     schemeManager.state.set(2);
     // Before onFailure is called, the callback is cast to SchemeManager.Callback, so a Callback2
     // of any other type throws here.
     if (callback2 != null) {
      ((SchemeManager.Callback) callback2).onFailure();
     }
    }
    else {
     final SharedPreferences sharedPreferences2 = applifecycle.getSharedPreferences(PrefsHelper.getPrefsName(applifecycle), 0);
     final String prefKey = schemeManager.prefKey;
     // Reads the stored string under the manager's key, using empty text when the key is absent.
     // That string is decoded with the package name and then parsed into entries.
     final ArrayList entries = SchemeManager.parseEntries(KeyedStringCodec.decode(sharedPreferences2.contains(prefKey) ? sharedPreferences2.getString(prefKey, "") : "", applifecycle.getPackageName()), applifecycle);
     SchemeManager.SchemeTask schemeTask = schemeManager.new SchemeTask(applifecycle, callback2);
     // Entries, callback, context and a new SchemeTask bound to this manager go to the AdsRegistry
     // executor as a CallbackRunnable with selector 3.
     AdsRegistry.getInstance().execute(new CallbackRunnable(callback2, entries, applifecycle, schemeTask, 3));
    }
    break;
   case 11:
    ((BannerManager) target).attachBannerView((ViewGroup)arg1, (BannerView)arg2);
    break;
   default:
    Context context = (Context) target;
    FenceSettingPresenter presenter = (FenceSettingPresenter) arg1;
    CreateFenceBean fence = (CreateFenceBean) arg2;
    // Each operand is checked for null before any database work, with the captured-variable name
    // as the label.
    NullChecks.requireParameter(context, "$context");
    NullChecks.requireParameter(presenter, "this$0");
    NullChecks.requireParameter(fence, "$it");
    FenceDatabase database = FenceDatabase.getDatabase(context);
    // A missing database or DAO ends the task silently, with nothing inserted.
    if (database == null) {
     return;
    }
    FenceListDao fenceListDao = database.fenceListDao();
    if (fenceListDao == null) {
     return;
    }
    // Inserts the entity that the presenter builds from the context, a zero value and the id of
    // the created fence.
    fenceListDao.insertFence(presenter.buildFenceEntity(context, 0L, fence.getFenceId()));
    return;
    
  }

 }
}
