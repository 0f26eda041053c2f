/*
 * Sets up state for refreshing Firebase Auth tokens. The constructor starts a dedicated handler
 * thread, wraps its looper in zzc, and creates a TokenRefreshTask tied to this object and the
 * app's name. The expiry and retry fields are volatile, so a write from one thread is seen by
 * reads on others.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.HandlerThread;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzc;

public final class TokenRefresher {
    public static final Logger LOG = new Logger("TokenRefresher", "FirebaseAuth:");
    @VisibleForTesting
    public volatile long expiryTimeMillis;
    @VisibleForTesting
    public volatile long retryDelayMillis;
    @VisibleForTesting
    public final zzc handler;
    @VisibleForTesting
    public final TokenRefreshTask refreshTask;

    public TokenRefresher(AppInstance app) {
        LOG.v("Initializing TokenRefresher");
        Preconditions.checkNotNull(app);
        // 10 is Android's background thread priority, so this thread runs below foreground work.
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        handlerThread.start();
        this.handler = new zzc(handlerThread.getLooper());
        app.checkNotDeleted();
        this.refreshTask = new TokenRefreshTask(this, app.name);
    }
}
