/*
 * Process-wide singleton that checks and caches whether the app holds the network-state and
 * wake-lock permissions. Each check asks the context once, stores the answer as a Boolean and
 * returns the cached value on later calls.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.ArrayDeque;

@KeepForSdk
public final class PermissionChecker {
    /**
     * Created on first getInstance call and kept for the life of the process.
     */
    public static PermissionChecker instance;
    @GuardedBy("this")
    @Nullable
    public String sessionId = null;
    public Boolean wakeLockPermitted = null;
    public Boolean networkStatePermitted = null;
    public final ArrayDeque pending = new ArrayDeque();

    public final boolean hasNetworkStatePermission(Context context) {
        // null means not yet checked; the first context passed decides the cached answer for all
        // later calls, even those made with a different context.
        if (this.networkStatePermitted == null) {
            this.networkStatePermitted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        this.networkStatePermitted.booleanValue();
        return this.networkStatePermitted.booleanValue();
    }

    public final boolean hasWakeLockPermission(Context context) {
        if (this.wakeLockPermitted == null) {
            this.wakeLockPermitted = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        this.wakeLockPermitted.booleanValue();
        return this.wakeLockPermitted.booleanValue();
    }

    /**
     * Synchronized on the class so concurrent first calls create just one instance.
     */
    public static synchronized PermissionChecker getInstance() {
        if (instance == null) {
            instance = new PermissionChecker();
        }
        return instance;
    }
}
