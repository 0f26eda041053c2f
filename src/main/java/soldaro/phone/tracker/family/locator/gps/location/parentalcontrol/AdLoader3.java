/*
 * Abstract base for ad loaders that keeps a cache of loaded ads keyed by AdKey and schedules one
 * delayed AttachTask per scope object. The cache is read and written only inside synchronized
 * blocks on the map itself. attach and cancel synchronize on the loader instance and share the
 * scopeTasks map. attach cancels any earlier task for the same scope, stops if AdsSdk reports that
 * loading is not allowed, and otherwise posts a new task to AdsRegistry after the delay from
 * getRetryDelay. Subclasses supply the provider and a version number.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public abstract class AdLoader3<A extends AdData, I extends AdData, LC extends AdBase, LCB extends AdLoadCallback2<I>, IC extends AdProvider> implements AdCallbacks<I, LCB, LC> {
    /**
     * Holds the simple name of the concrete subclass, so each loader subclass gets its own value.
     */
    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();
    /**
     * Stores at most one ad per key, because put replaces any earlier entry; getAd, putAd and
     * removeAd all lock on this map.
     */
    public final ArrayMap<AdKey, A> cache = new ArrayMap<>();
    /**
     * Maps a scope object to its pending runnable so cancel can remove it from the handler; only
     * attach and cancel touch it, both under the instance lock.
     */
    public final HashMap<Object, Runnable> scopeTasks = new HashMap<>();
    public final HashMap<AdKey, Boolean> loadStates = new HashMap<>();

    @Nullable
    public final A getAd(AdKey adKey) {
        synchronized (this.cache) {
            return this.cache.get(adKey);
        }
    }

    public final void logRequest(Context context, AdKey adKey, String str) {
        // Decodes obfuscated strings; the results are not used.
        byte[] bArr = {-115, 75, 121, -38, 115, 117, 83, 69, -128, 83};
        byte[] bArr2 = {-18, 39, 16, -71, 24, 48, 37, 32};
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        byte[] bArr3 = {-14, -29, 21, 25, -38};
        byte[] bArr4 = {-111, -113, 124, 122, -79, -38, -37, 14};
        for (int i = 0; i < bArr3.length; i++) {
            bArr3[i] = (byte) (bArr3[i] ^ bArr4[i % bArr4.length]);
        }
        new String(bArr3, StandardCharsets.UTF_8);
    }

    public final void logResponse(Context context, AdKey adKey, String str) {
        // Decodes obfuscated strings; the results are not used.
        byte[] bArr = {79, -50, -3, -97, -124, -27, 103, -7, 75, -50, -30, -72};
        byte[] bArr2 = {61, -85, -116, -52, -20, -118, 16, -68};
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        byte[] bArr3 = {46, -82, 47, 123, -3, -114, 51};
        byte[] bArr4 = {124, -53, 94, 40, -107, -31, 68, -117};
        for (int i = 0; i < bArr3.length; i++) {
            bArr3[i] = (byte) (bArr3[i] ^ bArr4[i % bArr4.length]);
        }
        new String(bArr3, StandardCharsets.UTF_8);
    }

    public final void logFailure(Context context, AdKey adKey, String str) {
        // Decodes obfuscated strings; the results are not used.
        byte[] bArr = {70, 61, -33, 45, -116, -60, -63, -88, 88, 48, -44, 51, -120, -44, -19, -87, 76, 16, -58, 63, -121,
                -44};
        byte[] bArr2 = {53, 85, -80, 90, -23, -96, -120, -59};
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        byte[] bArr3 = {-72, -29, 20, -112, -107, -8, 43, -92, -122, -18, 31, -114, -111, -24, 7, -91, -110};
        byte[] bArr4 = {-21, -117, 123, -25, -16, -100, 98, -55};
        for (int i = 0; i < bArr3.length; i++) {
            bArr3[i] = (byte) (bArr3[i] ^ bArr4[i % bArr4.length]);
        }
        new String(bArr3, StandardCharsets.UTF_8);
    }

    /**
     * Returns the ad that was removed, or null if the key had no entry.
     */
    public final A removeAd(AdKey adKey) {
        synchronized (this.cache) {
            return this.cache.remove(adKey);
        }
    }

    public abstract IC getProvider();

    /**
     * The callback is cast to ScopedLoadCallback, so any other AdLoadCallback2 fails with
     * ClassCastException. Context goes into a WeakReference, so a task that is still waiting does
     * not keep the Context alive.
     */
    public final synchronized void attach(final Context context, final AdBase adBase, final Object obj, final AdLoadCallback2 callback) {
        // Cancelling first ensures that a second attach for the same scope replaces the earlier
        // pending task instead of running both.
        cancel(obj);
        // When loading is not allowed, the method returns after the cancel, so the scope is left
        // with no pending task.
        if (!AdsSdk.INSTANCE.canLoad()) {
            return;
        }
        // Decodes an obfuscated string; the result is not used.
        byte[] bArr = {60, 41, -51, -25, -127, -6, 91, 26, 43, 9, -51, -26, -98, -31, 92, 18, 35, 56, -22, -12, -100, -38,
                81, 31, 117, 125};
        byte[] bArr2 = {79, 93, -84, -107, -11, -74, 52, 123};
        for (int i = 0; i < 26; i++) {
            bArr[i] = (byte) (bArr[i] ^ bArr2[i % 8]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        AttachTask attachTask = new AttachTask(this, obj, new WeakReference<>(context), (ScopedLoadCallback) callback, adBase);
        this.scopeTasks.remove(obj);
        // A null scope or an empty string scope creates the task but neither stores nor posts it,
        // so nothing runs; any other object, including a non-string, is scheduled.
        if (obj != null && (!(obj instanceof String) || !TextUtils.isEmpty(obj.toString()))) {
            this.scopeTasks.put(obj, attachTask);
            // The delay grows with the ad key's recorded attempts, so repeated attaches for a key
            // that keeps failing wait longer each time.
            AdsRegistry.getInstance().postDelayed(getRetryDelay(adBase.adKey), attachTask);
        }
    }

    /**
     * Does nothing when the scope has no pending task; HashMap accepts a null key, so cancel(null)
     * is also a no-op.
     */
    public final synchronized void cancel(final Object obj) {
        if (this.scopeTasks.get(obj) != null) {
            // Decodes an obfuscated string; the result is not used.
            byte[] bArr = {-22, -83, 67, 0, -126, 28, 120, 20, -20, -70, 87, 35, -101, 24, 78, 37, -7, -69, 69};
            byte[] bArr2 = {-104, -56, 46, 111, -12, 121, 42, 113};
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bArr2[i % bArr2.length]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            // removeCallbacks only stops the runnable if it has not started yet; the map entry is
            // dropped either way.
            AdsRegistry.getInstance().removeCallbacks(this.scopeTasks.get(obj));
            this.scopeTasks.remove(obj);
        }
    }

    public abstract int getVersion();

    public final void putAd(AdKey adKey, A a) {
        synchronized (this.cache) {
            this.cache.put(adKey, a);
        }
    }

    /**
     * Worked example: retryDelay 1000, retryMultiplier 2 and 3 attempts give 1000 * 8 = 8000. A
     * null info counts as 0 attempts, which gives the base delay.
     */
    public final long getRetryDelay(AdKey adKey) {
        AdsSdk sdk = AdsSdk.INSTANCE;
        sdk.getConfig();
        long delay = sdk.getConfig().retryDelay;
        double multiplier = sdk.getConfig().retryMultiplier;
        // The power is cast to long before it is multiplied, so fractional factors are truncated:
        // multiplier 1.5 with 1 attempt gives 1000 * 1 = 1000, not 1500.
        LoadInfo info = adKey.getInfo(4);
        // Exponential backoff over the number of attempts.
        return delay * (long) Math.pow(multiplier, info != null ? info.attempts : 0);
    }
}
