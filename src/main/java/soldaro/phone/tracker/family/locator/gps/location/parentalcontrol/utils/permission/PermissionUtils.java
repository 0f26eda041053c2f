package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Runtime permission requests of one activity. The activity passes the result (request code 100)
 * and the return from the settings screen (request code 200) back to it.
 */
public class PermissionUtils {
    public final Activity activity;
    public PermissionsResultListener listener;
    public String[] pendingPermissions;
    /**
     * Whether the pending request is made again when the user returns from the settings screen.
     */
    public boolean retryOnResult;

    public PermissionUtils(Activity activity) {
        this.activity = activity;
    }

    /**
     * Reports onGranted at once when every permission is already held; otherwise asks for the
     * missing ones with request code 100.
     */
    public void requestPermissions(String[] permissions, boolean retry, PermissionsResultListener listener) {
        // These are stored before any check, so a later result or a settings return refers to this
        // request.
        this.pendingPermissions = permissions;
        this.retryOnResult = retry;
        this.listener = listener;
        // Only permissions not yet granted go into the dialog.
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty permissions array also ends here and reports granted.
        if (missing.isEmpty()) {
            // listener may be null. In that case an all-granted request reports nothing.
            if (listener != null) {
                listener.onGranted();
            }
            return;
        }
        // The request is asynchronous. Its answer comes to the activity with request code 100, not
        // to this method.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 100);
    }

    public interface PermissionsResultListener {
        void onGranted();

        /**
         * Denied, and the permission can still be asked for again.
         */
        void onRejected();

        /**
         * Denied for good ("don't ask again").
         */
        void onCancelled();
    }
}
