package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS context of the IM channel with client authentication (two-way TLS). No certificate ships with
 * the app: the PKCS12 keystore holding the client's key and certificate and the trusted server
 * certificate is the file that the setting "im_keystore_path" names, opened with the password in
 * "im_keystore_password" (the app's preferences).
 */
public final class SslTwoWayContextFactory {
    public static final String PREF_KEYSTORE_PATH = "im_keystore_path";
    public static final String PREF_KEYSTORE_PASSWORD = "im_keystore_password";

    public static SSLContext getClientCustomSSL(Context context) throws Exception {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String path = preferences.getString(PREF_KEYSTORE_PATH, null);
        // Checked first, so a missing setting fails here rather than inside FileInputStream.
        if (path == null) {
            throw new IllegalStateException("no IM keystore set (" + PREF_KEYSTORE_PATH + ")");
        }
        char[] password = preferences.getString(PREF_KEYSTORE_PASSWORD, "").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            // The stream is closed even when load fails on a wrong password or format.
            keyStore.load(in, password);
        }
        // The same keystore gives the key this client proves itself with and the certificates it
        // trusts the server by.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The store password is used for the key too, so the key entry must be protected with that
        // same password.
        keyManagerFactory.init(keyStore, password);
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // null lets the platform choose its default random source.
        sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);
        return sslContext;
    }
}
