package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Hidden strings of the scheme and locator info. Like {@link ByteArrayText}, it decodes nothing
 * and answers an empty string.
 */
public final class StringDecoder {

    /**
     * Both arrays are passed on to ByteArrayText.decode unchanged.
     */
    public static String decode(byte[] data, byte[] key) {
        return ByteArrayText.decode(data, key);
    }
}
