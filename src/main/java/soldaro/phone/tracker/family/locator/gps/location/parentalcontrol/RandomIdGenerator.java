/*
 * Makes a 22-character URL-safe Base64 id from a random UUID, with the top bits of its first byte
 * forced to a fixed pattern.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    public static final byte versionBits = Byte.parseByte("01110000", 2);
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);

    @NonNull
    public static String generateId() {
        UUID randomUuid = UUID.randomUUID();
        // 16 bytes hold the UUID and the 17th keeps a copy of byte 0 before it is masked. Encoded
        // without padding, 17 bytes give 23 characters, and substring keeps 22.
        byte[] uuidBytes = new byte[17];

        ByteBuffer uuidBuffer = ByteBuffer.wrap(uuidBytes);
        uuidBuffer.putLong(randomUuid.getMostSignificantBits());
        uuidBuffer.putLong(randomUuid.getLeastSignificantBits());

        uuidBytes = uuidBuffer.array();
        uuidBytes[16] = uuidBytes[0];
        // Keeps the low four bits and sets 0111 above them: 0xAB & 0x0F = 0x0B, then | 0x70 =
        // 0x7B.
        uuidBytes[0] = (byte) ((uuidBytes[0] & lowNibbleMask) | versionBits);

        return new String(Base64.encode(uuidBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), Charset.defaultCharset()).substring(0, 22);
    }
}
