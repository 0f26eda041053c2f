// Stand-in for com.unity3d.ads.UnityAds (unity-ads, not served): initialization completes and
// every load ends in "no fill" (UnityAdsLoadError.NO_FILL); a show, having no loaded ad, fails with
// NOT_READY. Listeners are called back on the main thread, as the SDK calls them.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    private UnityAds() {
    }

    /**
     * The context, gameId and testMode are ignored here; the SDK starts with them and can report
     * onInitializationFailed.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener initializationListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initializationListener != null) {
                initializationListener.onInitializationComplete();
            }
        });
    }

    public static void load(String placementId, IUnityAdsLoadListener loadListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loadListener != null) {
                loadListener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener showListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (showListener != null) {
                showListener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready");
            }
        });
    }

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED
    }

    public enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT
    }

    public enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }
}
