/*
 * Singleton that connects the Google Mobile Ads SDK to the app under a config gate. attach stores
 * the app and config, queues an init task and posts the per-version sample-rate draw. When loading
 * is allowed, it either starts app-open ads at once or posts a showAd call whose result later
 * starts them on the main thread. showAd and loadAds move work between threads, loadAds
 * initializes the SDK only once, and start attaches interstitial placements and polls a timeout
 * gate. getAdConfig, and so canLoad, throw until attach has stored a config.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MobileAdsManager implements AdSdkInstance {
    public static final MobileAdsManager instance = new MobileAdsManager();
    public final String tag = MobileAdsManager.class.getSimpleName();
    /**
     * Set by the first loadAds call that passes the gate, so SDK initialization happens only once.
     */
    public final AtomicBoolean initRequested = new AtomicBoolean(false);
    /**
     * Result of the sample-rate draw; it stays true until drawSampleRate decides otherwise.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    /**
     * Ensures a splash view's startLoading is posted only once.
     */
    public final AtomicBoolean activityShown = new AtomicBoolean(false);

    /**
     * Application instance.
     */
    public AppLifecycle application = null;

    public AdSdkConfig config = null;
    /**
     * Once set by attach, showAd moves loading off the main thread.
     */
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Guards the init task so it reaches startupTasks only once, although attach checks it in two
     * places.
     */
    public final AtomicBoolean listenerAdded = new AtomicBoolean(false);
    /**
     * Holds the wrapper built in attach, which hands SDK start results on to the main thread.
     */
    public AdSdkStartCallback listener = null;

    @Override
    public final AdSdkInstance attach(@NonNull MyApplication ld, @NonNull RequestHolder settings) {
        // ready is set even when the settings have the wrong type and the method throws.
        ready.set(true);
        boolean should = false;
        if(settings instanceof AdSdkConfig) {
            AdSdkConfig config = (AdSdkConfig) settings;
            this.application = ld;
            this.config = config;

            if(!listenerAdded.getAndSet(true)) {
                InitTask task = new InitTask();
                ld.startupTasks.add(task);
            }
            // Posts background work only when the gate allows loading. If init was already
            // requested, the app-open settings go straight to ChosenSdkAppOpenAd; otherwise
            // the dispatcher below runs.
            if (canLoad()) {
                if(!listenerAdded.getAndSet(true)) {
                    InitTask task = new InitTask();
                    ld.startupTasks.add(task);
                }
                ThreadHelper.getInstance().post(() -> drawSampleRate(ld));
                //
                // Initialization was already requested: hand the interstitial listener on directly.
                //
                if(initRequested.get()) {
                    ChosenSdkAppOpenAd.getInstance().init(ld, getAdConfig().adFormat);
                    should = false;
                } else {
                    should = true;
                }
            } else should=false;

            if(should) {
                // Once the SDK start ends, app-open ads start when loading is allowed.
                final AdSdkStartCallback dispatcher = result -> {
                    if (canLoad()) ChosenSdkAppOpenAd.getInstance().init(ld, getAdConfig().adFormat);
                };
                ThreadHelper.getInstance().post(() -> {
                    // The stored listener hands the result on to the dispatcher on the main thread.
                    AdSdkStartCallback wrapper = result -> {
                        if (ThreadHelper.getInstance().isMainThread()) dispatcher.onResult(result);
                        else ThreadHelper.getInstance().postTaskLater(() -> dispatcher.onResult(result));
                    };
                    listener = wrapper;
                    if (getAdConfig() != null) {
                        // An enabled config on a device in a blocked country skips the load,
                        // though the wrapper stays stored as listener.
                        if (getAdConfig().enabled && CountryDetector.isBlockedCountry(ld)) {
                            return;
                        }
                        showAd(ld, null, wrapper);
                    }
                });
            }

            return this;
        } else {
            // Any settings that are not an AdSdkConfig are rejected.
            throw new IllegalArgumentException(decode(new byte[]{117, -27, -32, 30, 7, 94, -82, 78, 86, -12, -54, 29, 13, 93, -75, 9, 121, -12, -48, 5, 73, 90, -94, 9, 85, -27, -32, 30, 7, 94, -82, 78, 86, -12, -54, 29, 13, 93, -75},new byte[]{20, -127, -93, 113, 105, 56, -57, 41},39));
        }
    }

    @Override
    public final AdSdkInstance start(AdStrategy strategy) {
        // When the gate refuses, the strategy completes at once and no placements are loaded.
        if(!canLoad()) {
            strategy.onComplete();
        }
        else if(application == null) {
            decode(new byte[]{16, -5, -64, -116, 34, -55, -107, 31, 37, -16, -107, -55, 41, -60, -103, 31, 61, -15, -107, -114, 16, -59, -72, 31, 32, -8, -47, -22, 48, -62, -114, 5, 59, -19, -101, -53, 52, -43, -69, 14, 11, -31, -36, -64, 53, -60, -120, 66, 96, -70, -41, -39, 56, -51, -98, 66, 40, -28, -59, -128, 113, -64, -98, 40, 60, -3, -39, -56, 52, -45, -45, 72, 105, -14, -36, -34, 34, -43, -106, 19, 104},new byte[]{73, -108, -75, -84, 81, -95, -6, 106},81);
        } else {
            decode(new byte[]{94, 106, -97, -76, -24, 42, -28, -14, 106, 103, -78, -76, -32, 55, -90, -64, 109, 107, -78, -65, -28, 33, -57, -44, 108},new byte[]{31, 14, -34, -48, -123, 69, -122, -80},25);
            // The interstitial placements of the chain are loaded first, with this SDK's ad unit ids
            // (getSdkType, 1).
            if (getAdConfig().adListener != null) StartupInterstitialLoader.getInstance().attachAd(application, getAdConfig().adListener.placement, getSdkType());
            if (getPlacement() != null) StartupInterstitialLoader.getInstance().attachAd(application, getPlacement().placement, getSdkType());
            {
                // The first timeout check runs one second later, on a Handler bound to the calling
                // thread's Looper. The runnable receives the start time, the timeout and that
                // handler.
                final long timeout = getAdConfig().timeoutMillis;
                final AdGate v = new AdGate(this, strategy);
                final Handler handler = new Handler();
                final long started = System.currentTimeMillis();
                handler.postDelayed(
                        new TimeoutRunnable(v, started, timeout, handler)
                        , 1000);
            }

        }
        return this;
    }

    /**
     * Decides whether this device shows ads under the config's sample rate: a rate of 1.0 or more
     * enables ads; a lower rate is compared with this device's draw, kept under a key of the
     * config label and the app version so a new version draws afresh.
     */
    private void drawSampleRate(AppLifecycle context) {
        String str = "";
        try {
            str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        byte[] separator = {119};
        separator[0] = (byte) (separator[0] ^ 40);
        // rateKey is the label, a one-byte separator and the version. drawKey appends a seven-byte
        // suffix to rateKey.
        String rateKey = getAdConfig().getLabel() + new String(separator, StandardCharsets.UTF_8) + str;
        byte[] suffix = {78, 73, -99, -90, -21, 97, 96};
        byte[] suffixKey = {17, 27, -4, -56, -113, 14, 13, -99};
        for (int i = 0; i < 7; i++) {
            suffix[i] = (byte) (suffix[i] ^ suffixKey[i % 8]);
        }
        String drawKey = rateKey + new String(suffix, StandardCharsets.UTF_8);
        if (((double) getAdConfig().sampleRate) < 1.0d) {
            // A rate stored under rateKey takes precedence over the config value.
            float rate = PrefsHelper.getPrefFloat(context, rateKey, getAdConfig().sampleRate);
            float draw = PrefsHelper.getPrefFloat(context, drawKey, -1.0f);
            // A missing or out-of-range draw is replaced by nextInt(100)/100 and saved.
            if (draw < 0.0f || draw > 1.0f) {
                draw = ((float) new Random().nextInt(100)) * 1.0f / 100.0f;
                SharedPreferences.Editor edit = context.getSharedPreferences(PrefsHelper.getPrefsName(context), Context.MODE_PRIVATE).edit();
                edit.putFloat(drawKey, draw);
                // commit writes synchronously, so the draw is stored before the method returns.
                edit.commit();
            }
            // nextInt(100) gives 0 to 99, so a fresh draw lies between 0.00 and 0.99. For example,
            // a draw of 0.42 with a rate of 0.5 enables ads, since 0.5 >= 0.42.
            enabled.set(rate >= draw);
        } else {
            enabled.set(true);
        }
    }

    /**
     * Starts SDK initialization once, then asks a splash activity to start loading. When the gate
     * refuses, only the finish callback runs, with an empty TransportResult, directly on the main
     * thread or posted there otherwise.
     */
    public final void loadAds(AppLifecycle application, Activity context, @Nullable AdSdkStartCallback finish) {
        ThreadHelper threadHelper = ThreadHelper.getInstance();
        if(!canLoad()) {
            if(finish != null) {
                if(threadHelper.isMainThread()) {
                    application.isMainProcess();
                    finish.onResult(new TransportResult(null));
                }
                else {
                    threadHelper.postTaskLater(new ContinuationRunnable(finish,application,0));
                }
            }
            return;
        }
        decode(new byte[]{-113, 126, 42, 64, -110, 113, -67, 9, -124, 67, 7, 127, -23, 53},new byte[]{-26, 16, 67, 52, -45, 21, -48, 102},14);
        // Later calls skip initialization entirely and do not invoke finish.
        if(!initRequested.getAndSet(true)) {
            if (application.isMainProcess()) {
                // Initialize the ad manager.

                if(getAdConfig().childDirected) {
                    // Child-directed configs tag requests for child-directed treatment and cap the
                    // content rating before initialize.
                    RequestConfiguration.Builder builder = new RequestConfiguration.Builder().setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE).setMaxAdContentRating(decode(new byte[]{-119},new byte[]{-50, -72, 107, 2, 30, -100, 58, -12},1));
                    MobileAds.setRequestConfiguration(builder.build());
                }
                // finish is not called here; it is handed to AdInitListener along with this
                // manager.
                MobileAds.initialize(application.getApplicationContext(), new AdInitListener(this, finish));
                getAdConfig().getClass();
                MobileAds.setAppMuted(false);
            } else {
                // Outside the main process the SDK is not initialized, and finish gets an empty
                // result at once.
                if (finish != null) {
                    if(threadHelper.isMainThread()) finish.onResult(new TransportResult(null));
                    else threadHelper.postTaskLater(() -> finish.onResult(new TransportResult(null)));
                }
            }
        }
        if(context !=null && context instanceof SplashView) {
            if(!activityShown.getAndSet(true)) {
                threadHelper.postTaskLater(() -> ((SplashView) context).startLoading());
            }
        }
    }

    /**
     * Returns the config's builder cast to Settings. Before attach there is no config, and a
     * NullPointerException is thrown.
     */
    public final AdSdkConfig.Settings getAdConfig() {
        AdSdkConfig config = this.config;
        if (config != null) {
            return (AdSdkConfig.Settings) config.builder;
        }
        decode(new byte[]{24, -115, -39, 124, 103, -46, -7, -118, 45, -122, -116, 57, 108, -33, -11, -118, 53, -121, -116, 126, 86, -37, -27, -102, 0, -122, -18, 41, 125, -42, -14, -71, 32, -127, -40, 51, 102, -61, -72, -104, 36, -106, -19, 56, 86, -49, -1, -109, 37, -121, -34, 116, 61, -108, -12, -118, 40, -114, -56, 116, 117, -54, -26, -45, 97, -125, -56, 30, 97, -45, -6, -101, 36, -112, -123, 126, 52, -36, -1, -115, 50, -106, -64, 37, 53},new byte[]{65, -30, -84, 92, 20, -70, -106, -1},85);
        throw new NullPointerException();
    }

    public final AdFilterBuilder getPlacement() {return getAdConfig().placement; }

    // Ads may load when no gate is configured or the gate allows it.
    @Override
    public final boolean canLoad() {
       // Because getAdConfig throws before attach, this also throws until a config is stored.
       return getAdConfig().zone == null || getAdConfig().zone.canLoad();
    }

    public final void showAd(AppLifecycle application, Activity activity, @Nullable AdSdkStartCallback finish) {
        // Wraps finish so the callback given to loadAds is never null, even when finish is.
        AdSdkStartCallback callback = result -> {
            if (finish != null) finish.onResult(result);
        };
        //
        // Once attached, loading is moved off the main thread; before that, it runs on it.
        //
        if(ready.get()) {
            if(ThreadHelper.getInstance().isMainThread()) {
                ThreadHelper.getInstance().post(() -> loadAds(application,activity,callback));
            }
            else {
                loadAds(application,activity,callback);
            }
        }
        else if(ThreadHelper.getInstance().isMainThread()) {
            loadAds(application,activity,callback);
        }
        else ThreadHelper.getInstance().postTaskLater(() -> loadAds(application,activity,callback));
    }

    public final InterstitialAdManager getAdManager() {
        return InterstitialAdManager.getInstance();
    }

    @Override
    public final int getSdkType() {
        // This SDK's type id, which start passes to attachAd.
        return 1;
    }

    @Override
    public final AdRequestChain createRequest() {
        // Each call returns a new Settings chain.
        return new AdSdkConfig.Settings();
    }

    public final AdBannerManager getLoader() {
        return AdBannerManager.getInstance();
    }

    public final StartupInterstitialLoader getMediator() {
        return StartupInterstitialLoader.getInstance();
    }

    public final Context getAppContext() {
        // Throws NullPointerException if called before attach sets application.
        Context context = this.application.getApplicationContext();
        return context;
    }

    // XOR-decodes the data with a repeating key.
    private static String decode(byte[] data, byte[] key, int length) {
        // data is XORed in place over its first length bytes, with the key index wrapping back to
        // 0 after the key's last byte.
        int i = 0;
        int k = 0;
        while (i < length) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

}
