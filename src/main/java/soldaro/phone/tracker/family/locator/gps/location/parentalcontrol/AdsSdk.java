/*
 * Wraps the Unity Ads SDK behind the app's ad-SDK interface. attach must run first: it stores the
 * application and a UnityConfig, registers an activity tracker and, when the config's zone allows
 * loading, starts Unity initialization. Later start calls either complete the strategy at once or
 * load interstitial placements and poll a gate after one second. The settings are read through
 * getConfigData, which throws until attach has stored a config, so canLoad, start and
 * initializeUnityAds all depend on that order. Atomic flags make tracker registration,
 * initialization and splash loading happen at most once per instance.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.ads.UnityAds;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdsSdk implements AdSdkInstance {
    /**
     * Set by the first initializeUnityAds call that passes canLoad; later calls skip
     * UnityAds.initialize but still handle the activity.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Ensures a SplashView's startLoading is posted only once.
     */
    public final AtomicBoolean activityRegistered = new AtomicBoolean(false);

    @Nullable
    public AppLifecycle context = null;
    @Nullable public UnityConfig config = null;
    /**
     * Set on every attach with a UnityConfig; nothing in this class clears it.
     */
    public final AtomicBoolean configured = new AtomicBoolean(false);
    /**
     * Guards the ActivityTracker registration so repeated attach calls add it to the application
     * only once.
     */
    public final AtomicBoolean listenersAdded = new AtomicBoolean(false);
    @Nullable
    public String gameId = null;
    @Nullable
    public ChosenSdkAppOpenAd adProvider = null;
    @Nullable public AdBannerManager bannerProvider = null;
    @Nullable public InterstitialAdManager interstitialProvider = null;

    public static final AdsSdk INSTANCE = new AdsSdk();

    public AdsSdk() {
        new AtomicBoolean(true);
    }

    /**
     * Caches the provider's singleton on first use; the banner and interstitial getters below
     * follow the same pattern.
     */
    public final ChosenSdkAppOpenAd getAdProvider() {
        if (adProvider == null) adProvider = ChosenSdkAppOpenAd.getInstance();
        return adProvider;
    }

    @Override
    public final int getSdkType() {
        // Type 4 is also the type passed with each interstitial placement in start.
        return 4;
    }

    @Override
    public final @NonNull AdSdkInstance attach(@NonNull MyApplication application, @NonNull RequestHolder configProvider) {
        // Only a UnityConfig is accepted; any other provider falls through to the exception thrown
        // at the end.
        if (configProvider instanceof UnityConfig) {
            configured.set(true);
            UnityConfig provider = (UnityConfig) configProvider;
            // config must be set before canLoad, which reads it through getConfigData and
            // throws while it is null.
            this.context = application;
            this.config = provider;
            // getAndSet makes this the only registration: a second attach sees true and skips it.
            if (!listenersAdded.getAndSet(true)) {
                ActivityTracker dispatcher = new ActivityTracker();
                application.activityCallbacks.add(dispatcher);
            }
            boolean shouldInitialize = false;
            if (canLoad()) {
                if (!listenersAdded.getAndSet(true)) {
                    ActivityTracker dispatcher = new ActivityTracker();
                    application.activityCallbacks.add(dispatcher);
                }
                // Initialization is requested only when the zone allows loading and nothing has
                // started it yet; initializeUnityAds rechecks with getAndSet.
                shouldInitialize = !initStarted.get();
            }
            if (shouldInitialize) {
                // getConfigData either returns the settings held by the config or throws, and it
                // yields null only if the config's builder is null.
                if (getConfigData() != null) {
                    // Nothing waits for the result of this start.
                    AdSdkStartCallback callback = result -> {
                    };
                    if (configured.get()) {
                        // Unity initialization is started off the main thread here
                        if (ThreadHelper.getInstance().isMainThread()) {
                            // From the main thread the call is handed to ThreadHelper.post; from
                            // another thread it runs in place. No activity is passed, so the
                            // splash step of initializeUnityAds is not reached from here.
                            ThreadHelper.getInstance().post(() -> initializeUnityAds(application, null, callback));
                        } else {
                            initializeUnityAds(application, null, callback);
                        }
                    } else if (ThreadHelper.getInstance().isMainThread()) {
                        initializeUnityAds(application, null, callback);
                    } else {
                        ThreadHelper.getInstance().postTaskLater(() -> initializeUnityAds(application, null, callback));
                    }
                }
            }
            return this;
        }

        // Decodes the obfuscated error message
        byte[] encoded = {-59, 71, -30, -17, -107, 90, -12, 51, -26, 86, -56, -20, -97, 89, -17, 116, -55, 86, -46, -12,
                -37, 94, -8, 116, -27, 71, -30, -17, -107, 90, -12, 51, -26, 86, -56, -20, -97, 89, -17};
        // Each byte is XORed with the mask byte at its position modulo 8, so bytes 0, 8, 16 and so
        // on use mask[0]; the loop covers all 39 bytes.
        byte[] mask = {-92, 35, -95, -128, -5, 60, -99, 84};
        int pos = 0;
        int maskPos = 0;
        while (pos < 39) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            encoded[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        String message = new String(encoded, charset);
        // Reached for any provider that is not a UnityConfig; no field has been changed by then.
        throw new IllegalArgumentException(message);
    }

    @Override
    public final @NonNull AdRequestChain createRequest() {
        // A fresh settings object of the type getConfigData casts the config's builder to.
        return new UnityConfig.Settings();
    }

    public final AdBannerManager getBannerProvider() {
        if (bannerProvider == null) bannerProvider = AdBannerManager.getInstance();
        return bannerProvider;
    }

    public final InterstitialAdManager getInterstitialProvider() {
        if (interstitialProvider == null) interstitialProvider = InterstitialAdManager.getInstance();
        return interstitialProvider;
    }

    @Override
    public final @NonNull AdSdkInstance start(@NonNull AdStrategy configProvider) {
        // canLoad throws while no config is attached, so start must follow attach; when the zone
        // refuses, the strategy is completed at once and nothing is loaded.
        if (!canLoad()) {
            configProvider.onComplete();
        } else if (context != null && config != null) {
            byte[] encoded = {-97, -55, 20, -118, 72, -3, 86, -75, -85, -60, 45, -128, 68, -5, 15, -121, -84, -56, 45,
                    -117, 64, -19, 110, -109, -83};
            byte[] mask = {-34, -83, 65, -28, 33, -119, 47, -9};
            int pos = 0;
            int maskPos = 0;
            while (pos < 25) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                encoded[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            // The interstitial placements of the chain are loaded first, with this SDK's placement
            // ids (getSdkType, 4).
            if (getAdSettings() != null) StartupInterstitialLoader.getInstance().attachAd(this.context, getAdSettings().placement, getSdkType());
            // The config's own placement is attached as well when present; getAdSettings may
            // return null, which is why the call above it is guarded.
            if (getConfigData().placement != null) StartupInterstitialLoader.getInstance().attachAd(this.context, getConfigData().placement.placement, getSdkType());
            // timeoutMillis comes from the settings and is handed to the polling runnable below.
            long timeoutMs = getConfigData().timeoutMillis;
            AdGate listener = new AdGate(this, configProvider);
            // new Handler() binds to the calling thread's Looper, so start must run on a thread
            // that has one, and the delayed check runs on that same thread.
            Handler poller = new Handler();
            long startTime = System.currentTimeMillis();
            // The first check runs 1000 ms after start and is handed the gate, the start time, the
            // timeout and this same handler.
            poller.postDelayed(new TimeoutRunnable(listener, startTime, timeoutMs, poller), 1000L);
        } else {
            // Reached only when a config is set but context is null, since canLoad above throws
            // without a config; onComplete is not called on this path.
            byte[] encoded = {39, 17, -31, 118, -4, -78, 30, -57, 18, 26, -76, 51, -9, -65, 18, -57, 10, 27, -76, 116,
                    -50, -66, 51, -57, 23, 18, -16, 51, -3, -118, 3, -35, 6, 7, -70, 49, -22, -82, 56, -36, 13, 10, -11,
                    56, -20, -65, 89, -101, 80, 13, -15, 34, -50, -66, 51, -57, 23, 18, -16, 51, -3, -14, 19, -57, 23,
                    18, -16, 51, -3, -13, 83, -110, 24, 23, -26, 37, -5, -74, 8, -109};
            byte[] mask = {126, 126, -108, 86, -113, -38, 113, -78};
            int pos = 0;
            int maskPos = 0;
            while (pos < 80) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                encoded[pos] ^= mask[maskPos];
                pos++;
                maskPos++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
        }
        return this;
    }

    /**
     * Returns the config's builder cast to Settings; with no config attached, throw null raises a
     * NullPointerException, which is how canLoad and start fail before attach.
     */
    public final UnityConfig.Settings getConfigData() {
        UnityConfig config = this.config;
        if (config != null) {
            return (UnityConfig.Settings) config.builder;
        }
        byte[] encoded = {50, 54, 96, 60, 64, 122, 83, -64, 7, 61, 53, 121, 75, 119, 95, -64, 31, 60, 53, 62, 113, 115,
                79, -48, 42, 61, 87, 105, 90, 126, 88, -13, 10, 58, 97, 115, 65, 107, 18, -46, 14, 45, 84, 120, 113,
                103, 85, -39, 15, 60, 103, 52, 26, 60, 94, -64, 2, 53, 113, 52, 82, 98, 76, -103, 75, 56, 113, 94, 70,
                123, 80, -47, 14, 43, 60, 62, 19, 116, 85, -57, 24, 45, 121, 101, 18};
        byte[] mask = {107, 89, 21, 28, 51, 18, 60, -75};
        int pos = 0;
        int maskPos = 0;
        while (pos < 85) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            encoded[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        throw null;
    }

    public final AdRequestBuilder getAdSettings() {
        // May return null; start checks it before use.
        return getConfigData().adListener;
    }

    @Override
    public final boolean canLoad() {
        // Settings without a zone always allow loading; otherwise the zone decides.
        return getConfigData().zone == null || getConfigData().zone.canLoad();
    }

    public final void initializeUnityAds(@NonNull AppLifecycle context, @Nullable Activity activity, @Nullable AdSdkStartCallback callback) {
        // When loading is refused the callback still gets an empty TransportResult, directly on
        // the main thread, or posted as a ContinuationRunnable with flag 0 from other threads.
        if (!canLoad()) {
            if (callback != null) {
                if (ThreadHelper.getInstance().isMainThread()) {
                    context.isMainProcess();
                    callback.onResult(new TransportResult(null));
                } else {
                    ThreadHelper.getInstance().postTaskLater(new ContinuationRunnable(callback, context, 0));
                }
            }
            return;
        }
        byte[] encoded = {28, -107, -53, -55, 105, -31, 121, 117, 12, -88, -26, -10, 6, -81};
        byte[] mask = {117, -5, -94, -67, 60, -113, 16, 1};
        int pos = 0;
        int maskPos = 0;
        while (pos < 14) {
            if (maskPos >= 8) {
                maskPos = 0;
            }
            encoded[pos] ^= mask[maskPos];
            pos++;
            maskPos++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        // getAndSet lets only the first caller start initialization, even when two threads reach
        // this line together.
        if (!initStarted.getAndSet(true)) {
            // In any process other than the main one Unity is not initialized and the callback is
            // answered with an empty result.
            if (context.isMainProcess()) {
                boolean debugMode = getConfigData().debugMode;
                // Test mode sets gameId from the bytes below; outside test mode gameId keeps
                // whatever value the field already holds.
                if (getConfigData().testMode) {
                    byte[] encodedId = {-121, 127, -2, 13, -44, -114, -15};
                    byte[] idMask = {-78, 73, -54, 53, -30, -72, -62, 67};
                    int idPos = 0;
                    int idMaskPos = 0;
                    while (idPos < 7) {
                        if (idMaskPos >= 8) {
                            idMaskPos = 0;
                        }
                        encodedId[idPos] ^= idMask[idMaskPos];
                        idPos++;
                        idMaskPos++;
                    }
                    Charset idCharset = StandardCharsets.UTF_8;
                    gameId = new String(encodedId, idCharset);
                }
                // UnityInitListener reports the outcome, success or failure, back through the same
                // callback.
                UnityAds.initialize(context.getApplicationContext(), gameId, getConfigData().testMode, new UnityInitListener(context, callback));
            } else {
                if (callback != null) {
                    if (ThreadHelper.getInstance().isMainThread()) {
                        callback.onResult(new TransportResult(null));
                    } else {
                        ThreadHelper.getInstance().postTaskLater(() -> callback.onResult(new TransportResult(null)));
                    }
                }
            }
        }
        // Runs on every call that passes canLoad, not only the first; activityRegistered limits
        // startLoading to one post.
        if (activity != null) {
            if (activity instanceof SplashView) {
                if (!activityRegistered.getAndSet(true)) {
                    ThreadHelper.getInstance().postTaskLater(() -> ((SplashView) activity).startLoading());
                }
            }
        }
    }

}
