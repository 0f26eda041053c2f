package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * Implementations report write failures as IOException.
 */
public interface ValueEncoder<TValue, TContext> {
    /**
     * Encode the given value into the given object.
     */
    void encode(@NonNull TValue value, @NonNull TContext context) throws IOException;
}
