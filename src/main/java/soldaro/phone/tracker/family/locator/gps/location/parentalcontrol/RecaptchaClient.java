/*
 * Gets reCAPTCHA tokens by chaining the caller's action onto a Task that fetches the reCAPTCHA
 * Enterprise config through FirebaseAuth. getToken first looks for an existing config task in
 * pendingTasks, keyed by tenant id or "*". On a miss, or when forceRefresh is set, it starts a new
 * fetch whose continuation receives this client and the key.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzac;
import com.google.android.gms.internal.firebase_auth_api.zzaha;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;

public final class RecaptchaClient {

    public final FirebaseAuth firebaseAuth;
    public final SdkConfig sdkConfig;
    @Nullable
    public zzaha recaptchaService;
    public final HashMap pendingTasks;

    public RecaptchaClient(SdkConfig sdkConfig2, FirebaseAuth firebaseAuth2) {
        this.pendingTasks = new HashMap();
        this.sdkConfig = sdkConfig2;
        this.firebaseAuth = firebaseAuth2;
    }

    public final Task getToken(@Nullable String tenantId, Boolean forceRefresh, RecaptchaAction action) {
        boolean isEmptyTenant = zzac.zzd(tenantId);
        String cacheKey = "*";
        // An empty tenant id shares the "*" cache entry.
        if (isEmptyTenant) {
            tenantId = "*";
        }
        // On a miss the key is worked out again and the map is read a second time before any fetch
        // starts.
        Task task = (Task) this.pendingTasks.get(tenantId);
        if (forceRefresh || task == null) {
            if (!zzac.zzd(tenantId)) {
                cacheKey = tenantId;
            }
            if (forceRefresh || (task = (Task) this.pendingTasks.get(cacheKey)) == null) {
                String authTenantId = this.firebaseAuth.i;
                // The fetch passes the FirebaseAuth field i, not the tenantId argument; cacheKey
                // only reaches the continuation.
                task = this.firebaseAuth.e.zzm(authTenantId, "RECAPTCHA_ENTERPRISE").continueWithTask(new RecaptchaConfigContinuation(this, cacheKey));
            }
        }
        // Every path, cached or fresh, ends here, so the returned Task finishes only after the
        // config task and then RecaptchaContinuation for this action.
        return task.continueWithTask(new RecaptchaContinuation(action));
    }
}
