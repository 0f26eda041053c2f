/*
 * Turns a cache key into a distinct key by pairing it with an integer seed. The wrapped key and
 * the seed both feed the digest, equality and hash code. The same inner key with two seeds is
 * therefore two different cache entries.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SaltedKey implements CacheKey {
    public final CacheKey key;
    public final int seed;

    public SaltedKey(int seed, CacheKey key) {
        this.seed = seed;
        this.key = key;
    }

    @Override
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so seed 1 appends bytes 00 00 00 01 after the
        // wrapped key's own digest input.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.seed).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SaltedKey)) {
            return false;
        }
        SaltedKey saltedKey = (SaltedKey) obj;
        // Both seed and wrapped key must match; objects of any other class are never equal.
        return this.seed == saltedKey.seed && this.key.equals(saltedKey.key);
    }

    @Override
    public final int hashCode() {
        return HashOps.combine(this.seed, this.key);
    }
}
