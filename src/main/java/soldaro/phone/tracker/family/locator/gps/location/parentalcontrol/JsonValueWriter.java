/*
 * Writes one boolean or string value; each call returns a writer so calls can be chained, and may
 * throw IOException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface JsonValueWriter {
    @NonNull
    JsonValueWriter writeBoolean(boolean value) throws IOException;

    @NonNull
    JsonValueWriter writeString(@Nullable String value) throws IOException;
}
