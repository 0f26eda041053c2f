/*
 * Holds one shared ByteArrayText and sends each decode call to ByteArrayText's static decode, so
 * the billing classes have a single entry point for turning byte arrays into strings.
 */
package app.billing.purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;

public final class Config {
    public static final Config INSTANCE = new Config();
    final public static ByteArrayText decoder = new ByteArrayText();

    public static String decode(byte[] base, byte[] out) {
        // The getClass call only throws a NullPointerException if decoder is null.
        decoder.getClass();
        return ByteArrayText.decode(base, out);
    }
}
