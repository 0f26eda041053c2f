/*
 * Reports whether Android sees an active network that it marks available. It returns false for a
 * null context, when the system service lookup yields null, or when there is no active network.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NetworkChecker {
    public static boolean isNetworkAvailable(Context context) {
        // Starts false, so each path that skips the checks reports no network.
        boolean z = false;
        if (context != null) {
            byte[] bArr = {-2, -100, 122, 4, 105, 34, 78, -57, -21, -102, 96, 19};
            byte[] key = {-99, -13, 20, 106, 12, 65, 58, -82};
            int length = bArr.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // decodes the string with a repeating XOR key
            while (i < length) {
                if (j >= keyLength) {
                    j = 0;
                }
                bArr[i] ^= key[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            // The byte array produced by the loop is passed as the service name, and the result is
            // cast to ConnectivityManager. A name that resolves to another service type would
            // throw ClassCastException here.
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(new String(bArr, charset));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // getActiveNetworkInfo returns null when there is no default network. Only
                // isAvailable is tested, not isConnected, so a network that is available but not
                // yet connected still counts as true.
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    z = true;
                }
            }
        }
        return z;
    }
}
