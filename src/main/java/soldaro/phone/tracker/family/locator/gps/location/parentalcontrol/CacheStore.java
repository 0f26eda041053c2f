/*
 * Contract for a file cache addressed by CacheKey; getFile may return null, so callers must handle
 * a missing file.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

import java.io.File;

public interface CacheStore {

    interface Observer2 {
    }

    @Nullable
    File getFile(CacheKey cacheKey);

    void put(CacheKey cacheKey, TypedHolder typedHolder);
}
