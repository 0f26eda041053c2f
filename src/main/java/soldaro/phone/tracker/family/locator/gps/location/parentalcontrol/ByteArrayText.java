package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Holder of the app's hidden strings. The masked bytes of the first commit are emptied, so
 * decode gives back no text: every call answers an empty string.
 */
public class ByteArrayText {

    public static String decode(byte[] data, byte[] key) {
        // Data and key are never read, so the result never depends on them.
        return "";
    }
}
