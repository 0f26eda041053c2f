package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.verify;

import android.content.Context;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;

/**
 * Signing values for ApiCommonUtils, taken from the salt that registration returned.
 */
public class VerifyUtil {

    /**
     * The stored salt (pref save_salt); before registration, PrefUtils' default salt.
     */
    public static String readVerifyKey(Context context) {
        return PrefUtils.getSalt(context);
    }

    /**
     * SHA-256 hex of random followed by the key, so the server can check randomEncry with the same
     * salt.
     */
    public static String computeSign(Context context, String random) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] digest = messageDigest.digest((random + readVerifyKey(context)).getBytes(StandardCharsets.UTF_8));
            // %064x pads with leading zeros, so the sign is always 64 hex digits. Signum 1 reads
            // the digest as a positive number.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Every Java platform must provide SHA-256. If it were missing, the sign would be
            // empty.
            return "";
        }
    }
}
