package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdInitConfigManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.RxjavaExecutor;

/**
 * The manifest's Application. It keeps the app-wide statics (instance, context, background
 * executor) and starts the ads and the billing client.
 */
public class MyApplication extends AppLifecycle {

    /**
     * These statics are set in onCreate and stay null until then.
     */
    public static MyApplication instance;

    public static Application application;

    public static Context appContext;

    public static RxjavaExecutor executor;

    /**
     * Activity callbacks the ad SDKs add while they attach; onCreate registers them after the ad
     * init.
     */
    public final ArrayList<ActivityLifecycleCallbacks> activityCallbacks = new ArrayList<>();

    /**
     * Work the ad SDKs queue while they attach; onCreate runs it after the ad init.
     */
    public final ArrayList<Runnable> startupTasks = new ArrayList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static RxjavaExecutor getExecutor() {
        // Created on first call rather than in onCreate, so it exists even if asked for earlier.
        if (executor == null) {
            executor = new RxjavaExecutor();
        }
        return executor;
    }

    @Override
    public void onCreate() {
        // AppLifecycle.onCreate runs first, so code there still sees the statics below as null.
        super.onCreate();
        instance = this;
        application = this;
        appContext = getApplicationContext();
        // The ad init runs before the two loops because it fills the lists they drain. The lists
        // are not cleared afterwards.
        AdInitConfigManager.initAds(this);
        for (ActivityLifecycleCallbacks callback : activityCallbacks) {
            registerActivityLifecycleCallbacks(callback);
        }
        for (Runnable task : startupTasks) {
            task.run();
        }
        try {
            BillingClientManager.instance = new BillingClientManager(new BillingClientManager.Config(), this);
        } catch (IllegalArgumentException e) {
            // The billing manager refuses to start without its purchase-verification key, which
            // this build does not hold: billing stays unset and the app runs unpaid.
            Log.w("MyApplication", "billing not started", e);
        }
    }
}
