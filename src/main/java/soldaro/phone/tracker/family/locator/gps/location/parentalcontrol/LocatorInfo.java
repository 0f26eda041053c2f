/*
 * Holds one locator entry's enabled flag, name, address, phone and zone, plus a detail object that
 * is always present, and renders them all as a single string.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class LocatorInfo
{
    public boolean enabled;
    public String name;
    public String address;
    public String phone;
    public String zone;
    public final LocatorDetail detail;

    public LocatorInfo()
    {
        // detail is final and created here, so it is never null and toString can print it
        // directly.
        detail = new LocatorDetail();
    }

    @Override
    public final String toString()
    {
        byte[] byteKey = new byte[0];
        byte[] bytesProductId = new byte[0];
        // Decoded labels sit between the fields, each text field is followed by a single quote,
        // and the string ends with a closing brace.
        return StringDecoder.decode(byteKey, bytesProductId) + enabled + StringDecoder.decode(new byte[0], new byte[0]) + name + '\'' + StringDecoder.decode(new byte[0], new byte[0]) + address + '\'' + StringDecoder.decode(new byte[0], new byte[0]) + phone + '\'' + StringDecoder.decode(new byte[0], new byte[0]) + zone + '\'' + StringDecoder.decode(new byte[0], new byte[0]) + detail + '}';
    }
}
