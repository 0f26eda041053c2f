package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

public final class Sha256 {

    /**
     * Lower-case hex of a digest, two characters per byte.
     */
    public static String toHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask maps the signed byte into 0-255, e.g. byte -1 becomes 255 and prints as
            // "ff".
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }
}
