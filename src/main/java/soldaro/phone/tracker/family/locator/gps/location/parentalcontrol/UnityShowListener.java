/*
 * Forwards Unity Ads show events for one ad entry to an optional AdShowCallback and keeps the
 * loader's static show state in step. Start sets the static showing flag and reports an
 * impression, then reports the ad as shown. Failure and completion both clear the flag, may stamp
 * the static lastShowTime, mark the ad with state 4 and release it. When the entry asks for it,
 * they also reload. The context is held weakly, so that reload is skipped once the context has
 * been collected.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final UnityAdLoader adManager;
    public final AdEntry adEntry;
    public final WeakReference contextRef;
    public final AdShowCallback listener;

    public UnityShowListener(UnityAdLoader adLoader, AdEntry entry, WeakReference weakReference, AdShowCallback callback) {
        this.adManager = adLoader;
        this.adEntry = entry;
        this.contextRef = weakReference;
        this.listener = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
        UnityAdLoader adManager = this.adManager;
        String tag = adManager.tag;
        byte[] bArr = {36, -5, -5, 24, 114, -103, -28, 0, 46, -15, -18, 19, 103, -112, -30, 27};
        byte[] bArr2 = {75, -107, -70, 124, 52, -8, -115, 108};
        for (int i = 0; i < 16; i++) {
            int i2 = i % 8;
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        AdEntry adEntry = this.adEntry;
        // The last-show time is stamped only for ads the loader says to track, and only while its
        // show mode is 0, 1 or 2.
        if (adManager.shouldTrackShowTime(adEntry.ad) && (adManager.getShowMode() == 0 || adManager.getShowMode() == 1 || adManager.getShowMode() == 2)) {
            UnityAdLoader.lastShowTime = System.currentTimeMillis();
        }
        UnityAdLoader.showing = false;
        adEntry.ad.setState(4, -1);
        adManager.release(adEntry.ad);
        // The reload uses the application context rather than the weakly held one and passes a
        // null callback.
        if (adEntry.reloadAfterShow && this.contextRef.get() != null) {
            adManager.load(((Context) this.contextRef.get()).getApplicationContext(), adManager.getLoadKey(adEntry.ad), null);
        }
        AdShowCallback callback = this.listener;
        if (callback != null) {
            // onShowFailed gets an AdErrorInfo only when Unity supplied a message;
            // onShowFinished(false) then follows for any non-null callback.
            callback.onShowFailed(str2 != null ? new AdErrorInfo() : null);
            callback.onShowFinished(false);
        }
    }

    @Override
    public void onUnityAdsShowClick(String str) {
        String tag = this.adManager.tag;
        byte[] bArr = {-73, 114, -79, 68, -33, -104, 56, 72, -77, 121, -108};
        byte[] bArr2 = {-40, 28, -16, 32, -100, -12, 81, 43};
        for (int i = 0; i < 11; i++) {
            int i2 = i % 8;
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        AdShowCallback callback = this.listener;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public void onUnityAdsShowStart(String str) {
        AdLoader3 adLoader3 = this.adManager;
        String tag = adLoader3.tag;
        byte[] bArr = {-61, -113, 63, 98, 93, -124, 65, 108, -55, -110, 13, 111, 123, -121};
        byte[] bArr2 = {-84, -31, 126, 6, 20, -23, 49, 30};
        for (int i = 0; i < 14; i++) {
            int i2 = i % 8;
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        AdShowCallback callback = this.listener;
        // The impression is reported before the showing flag is set, and onAdShowed after it.
        if (callback != null) {
            callback.onAdImpression();
        }
        String tag2 = adLoader3.tag;
        byte[] bArr3 = {85, 122, -50, 67, -116, 24, -97, -104, 95, 112};
        byte[] bArr4 = {58, 20, -113, 39, -33, 112, -16, -17};
        for (int i3 = 0; i3 < 10; i3++) {
            int i4 = i3 % 8;
            bArr3[i3] = (byte) (bArr3[i3] ^ bArr4[i4]);
        }
        new String(bArr3, StandardCharsets.UTF_8);
        UnityAdLoader.showing = true;
        if (callback != null) {
            callback.onAdShowed();
        }
    }

    @Override
    public void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        UnityAdLoader adManager = this.adManager;
        String tag = adManager.tag;
        byte[] bArr = {-41, -15, 114, 52, 121, -90, 46, 108, -35, -5};
        byte[] bArr2 = {-72, -97, 51, 80, 58, -54, 65, 31};
        for (int i = 0; i < 10; i++) {
            int i2 = i % 8;
            bArr[i] = (byte) (bArr[i] ^ bArr2[i2]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        AdEntry adEntry = this.adEntry;
        if (adManager.shouldTrackShowTime(adEntry.ad) && (adManager.getShowMode() == 0 || adManager.getShowMode() == 1 || adManager.getShowMode() == 2)) {
            UnityAdLoader.lastShowTime = System.currentTimeMillis();
        }
        UnityAdLoader.showing = false;
        adManager.release(adEntry.ad);
        adEntry.ad.setState(4, -1);
        if (adEntry.reloadAfterShow && this.contextRef.get() != null) {
            adManager.load(((Context) this.contextRef.get()).getApplicationContext(), adManager.getLoadKey(adEntry.ad), null);
        }
        AdShowCallback callback = this.listener;
        // Completion reports the ad as closed and sends onShowFinished(true), in contrast to the
        // false sent on failure.
        if (callback != null) {
            callback.onAdClosed();
            callback.onShowFinished(true);
        }
    }
}
