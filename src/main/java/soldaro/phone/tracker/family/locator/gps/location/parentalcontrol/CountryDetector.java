/*
 * Works out a country code for the device once and tests it against a fixed set of codes built
 * when the class loads. detectCountry fills the shared static detectedCountry from three sources
 * in turn and stops at the first non-empty one: the network country when the phone type is GSM,
 * then the SIM country, then the default locale. Once detectedCountry is non-empty, later calls
 * return at once. isBlockedCountry runs the detection first and then compares the cached value
 * with the stored codes. Any exception in either step makes it return false.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.ContextWrapper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class CountryDetector {
    /**
     * Each code is set once in the static initializer and, being final, cannot change after the
     * class loads.
     */
    public static final String countryCode01;
    public static final String countryCode02;
    public static final String countryCode03;
    public static final String countryCode04;
    public static final String countryCode05;
    public static final String countryCode06;
    public static final String countryCode07;
    public static final String countryCode08;
    public static final String countryCode09;
    public static final String countryCode10;
    public static final String countryCode11;
    public static final String countryCode12;
    public static final String countryCode13;
    public static final String countryCode14;
    public static final String countryCode15;
    public static final String countryCode16;
    public static final String countryCode17;
    public static final String countryCode18;
    public static final String countryCode19;
    public static final String countryCode20;
    public static final String countryCode21;
    public static final String countryCode22;
    public static final String countryCode23;
    public static final String countryCode24;
    public static final String countryCode25;
    public static final String countryCode26;
    public static final String countryCode27;
    public static final String countryCode28;
    public static final String countryCode29;
    public static final String countryCode30;
    public static final String countryCode31;
    public static final String countryCode32;

    /**
     * Holds the cached result of detectCountry. It is public and not final, so other code can
     * reset it, and a reset makes the next detection read the sources again.
     */
    public static String detectedCountry;
    /**
     * Fetched on the first detection that needs it and reused after that; it stays null until
     * then.
     */
    public static TelephonyManager telephonyManager;

    static {
        ByteArrayText.decode(new byte[]{}, new byte[]{});
        // Each code comes from ByteArrayText.decode applied to a pair of byte arrays, and
        // isBlockedCountry compares against the resulting text.
        countryCode01 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode02 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode03 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode04 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode05 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode06 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode07 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode08 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode09 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode10 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode11 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode12 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode13 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode14 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode15 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode16 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode17 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode18 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode19 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode20 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode21 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode22 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode23 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode24 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode25 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode26 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode27 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode28 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode29 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode30 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode31 = ByteArrayText.decode(new byte[]{}, new byte[]{});
        countryCode32 = ByteArrayText.decode(new byte[]{}, new byte[]{});

        // Because the value starts empty, the isEmpty guard in detectCountry lets the first call
        // run the lookup.
        detectedCountry = "";
    }

    /**
     * Each later step runs only if the steps before it left detectedCountry empty. ctx is used
     * only to fetch the telephony service, and only on the first call.
     */
    public static void detectCountry(ContextWrapper ctx) {
        // A cached non-empty country skips the whole method, so the sources are read at most once
        // unless the field is cleared.
        if (!TextUtils.isEmpty(detectedCountry)) {
            return;
        }

        // The name passed to getSystemService is rebuilt from bytes using the same key cycling as
        // the later blocks.
        if (telephonyManager == null) {
            byte[] bytes = new byte[]{};
            byte[] bytes2 = new byte[]{};
            // XOR with a repeating 8-byte key
            for(int i = 0, j = 0; i < 5; i++, j++) {
                // j wraps at 8, so each key byte is reused every eight data bytes: for example,
                // data index 9 uses key index 1.
                if (j >= 8) j = 0;
                bytes[i] ^= bytes2[j];
            }
            // If the service lookup returns null, the next line throws a NullPointerException.
            // isBlockedCountry catches it and returns false.
            telephonyManager = (TelephonyManager) ctx.getSystemService(new String(bytes, StandardCharsets.UTF_8));
        }

        // The network country is read only on GSM phones. On other phone types this step is
        // skipped and the SIM country is tried next.
        if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
            // getNetworkCountryIso gives a lowercase ISO code, or an empty string when it is
            // unknown, which lets the SIM check below run.
            detectedCountry = telephonyManager.getNetworkCountryIso();
            byte[] bytes = new byte[]{};
            byte[] bytes2 = new byte[]{};
            // 27 data bytes take three full passes of the 8-byte key plus 3 more bytes.
            for(int i = 0, j = 0; i < 27; i++, j++) {
                if (j >= 8) j = 0;
                bytes[i] ^= bytes2[j];
            }
            new String(bytes, StandardCharsets.UTF_8);
        }

        // This is the fallback when the phone is not GSM or the network reported no country.
        if (TextUtils.isEmpty(detectedCountry)) {
            detectedCountry = telephonyManager.getSimCountryIso();
            byte[] bytes = new byte[]{};
            byte[] bytes2 = new byte[]{};
            // 23 data bytes take two full key passes plus 7 bytes.
            for (int i = 0, j = 0; i < 23; i++, j++) {
                if (j >= 8) j = 0;
                bytes[i] ^= bytes2[j];
            }
            new String(bytes, StandardCharsets.UTF_8);
        }

        // The default locale is the last resort. It can have an empty country, which leaves
        // detectedCountry empty so the next call tries all sources again.
        if (TextUtils.isEmpty(detectedCountry)) {
            detectedCountry = Locale.getDefault().getCountry();
            byte[] bytes = new byte[]{};
            byte[] bytes2 = new byte[]{};
            // 26 data bytes take three full key passes plus 2 bytes.
            for(int i = 0, j = 0; i < 26; i++, j++) {
                if (j >= 8) j = 0;
                bytes[i] ^= bytes2[j];
            }
            new String(bytes, StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns true only when detection completes and the cached country equals one of the codes
     * listed below. The comparison ignores case because telephony codes are lowercase while Locale
     * codes are uppercase.
     */
    public static boolean isBlockedCountry(ContextWrapper baseContext) {
        try {
            detectCountry(baseContext);
            return detectedCountry.equalsIgnoreCase(countryCode01) ||
                    detectedCountry.equalsIgnoreCase(countryCode02) ||
                    detectedCountry.equalsIgnoreCase(countryCode03) ||
                    detectedCountry.equalsIgnoreCase(countryCode04) ||
                    detectedCountry.equalsIgnoreCase(countryCode05) ||
                    detectedCountry.equalsIgnoreCase(countryCode06) ||
                    detectedCountry.equalsIgnoreCase(countryCode07) ||
                    detectedCountry.equalsIgnoreCase(countryCode08) ||
                    detectedCountry.equalsIgnoreCase(countryCode09) ||
                    detectedCountry.equalsIgnoreCase(countryCode10) ||
                    detectedCountry.equalsIgnoreCase(countryCode11) ||
                    detectedCountry.equalsIgnoreCase(countryCode12) ||
                    detectedCountry.equalsIgnoreCase(countryCode13) ||
                    detectedCountry.equalsIgnoreCase(countryCode14) ||
                    detectedCountry.equalsIgnoreCase(countryCode15) ||
                    detectedCountry.equalsIgnoreCase(countryCode16) ||
                    detectedCountry.equalsIgnoreCase(countryCode17) ||
                    detectedCountry.equalsIgnoreCase(countryCode18) ||
                    detectedCountry.equalsIgnoreCase(countryCode19) ||
                    detectedCountry.equalsIgnoreCase(countryCode20) ||
                    detectedCountry.equalsIgnoreCase(countryCode21) ||
                    detectedCountry.equalsIgnoreCase(countryCode22) ||
                    detectedCountry.equalsIgnoreCase(countryCode23) ||
                    detectedCountry.equalsIgnoreCase(countryCode24) ||
                    detectedCountry.equalsIgnoreCase(countryCode25) ||
                    detectedCountry.equalsIgnoreCase(countryCode26) ||
                    detectedCountry.equalsIgnoreCase(countryCode27) ||
                    detectedCountry.equalsIgnoreCase(countryCode28) ||
                    detectedCountry.equalsIgnoreCase(countryCode29) ||
                    detectedCountry.equalsIgnoreCase(countryCode30) ||
                    detectedCountry.equalsIgnoreCase(countryCode31);
        } catch (Exception e) {
            // The stack trace is printed, and control falls through to the false return.
            e.printStackTrace();
        }
        return false;
    }
}
