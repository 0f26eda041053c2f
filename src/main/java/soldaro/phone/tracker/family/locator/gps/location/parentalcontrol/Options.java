/*
 * Map from Option keys to values that serves as a cache key: equality and hashing come from the
 * map, and the digest walks the entries by index, feeding each option's key bytes and value to
 * that option's own updater.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A set of Options keys mapped to a values.
 */
public final class Options implements CacheKey {
    public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = this.values.keyAt(i);
            Object object = this.values.valueAt(i);
            Option.Updater updater = option.updater;
            // Key bytes are encoded once with CacheKey.CHARSET and cached on the Option, so later
            // digests reuse them.
            if (option.keyBytes == null)
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            updater.update(option.keyBytes, object, messageDigest);
        }
    }

    /**
     * Returns the value set for the given option if one is present or the
     * {@link Option}'s default value
     * otherwise.
     */
    @Nullable
    public final <T> T getOption(@NonNull Option<T> option) {
        // containsKey, not a null check, decides the fallback, so an option set explicitly to null
        // returns null instead of its default.
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Options) {
            Options options = (Options) other;
            return this.values.equals(options.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
