/*
 * Interface for a token source with a nullable getToken, a fetchToken returning a non-null Task of
 * String, and clearToken.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {
    @KeepForSdk
    void clearToken();

    @NonNull
    @KeepForSdk
    Task<String> fetchToken();

    @Nullable
    @KeepForSdk
    String getToken();
}
