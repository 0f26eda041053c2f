/*
 * Reads instance ID data from the app's shared preferences file and works out a sender ID once at
 * construction. A cached ID is returned as stored. A stored public key is decoded and hashed into
 * a short fingerprint. Every preference read locks on the prefs object.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Reads instance ID data kept in the app ID shared preferences.
 */
public final class InstanceIdStore {

  public static final String[] DEFAULT_SCOPES = {
    "*", "FCM", "GCM", ""
  };

  @GuardedBy("iidPrefs")
  public final SharedPreferences prefs;

  public final String senderId;

  public InstanceIdStore(@NonNull AppInstance app) {
    app.checkInitialized();
    // Mode 0 opens the file private to the app.
    prefs = app.context.getSharedPreferences("com.google.android.gms.appid", 0);
    app.checkInitialized();
    AppOptions options = app.options;

    // Pull the sender ID out of the options, falling back to the project number
    // inside the app ID if that's unavailable.
    String senderId = options.gcmSenderId;
    // An explicit GCM sender ID wins; only when it is null is the application ID parsed.
    if (senderId == null) {
      app.checkInitialized();
      senderId = options.applicationId;
      // For "1:123:android:abc" the split gives four parts and the sender ID becomes "123". Any
      // other part count, or an empty second part, gives null. An ID not starting with "1:" or
      // "2:" is kept whole.
      if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
        String[] parts = senderId.split(":");
        if (parts.length != 4) {
          senderId = null;
        } else {
          senderId = parts[1];
          if (senderId.isEmpty()) {
            senderId = null;
          }
        }
      }
    }
    this.senderId = senderId;
  }

  @Nullable
  public String getCachedId() {
    // Locking on prefs matches the GuardedBy rule, so reads from several threads run one at a
    // time.
    synchronized (prefs) {
      return prefs.getString("|S|id", null);
    }
  }

  @Nullable
  public String getFingerprint() {
    synchronized (prefs) {
      String pubKey = prefs.getString("|S||P|", null);
      if (pubKey == null) {
        return null;
      }

      Key publicKey = null;
      try {
        // Flag 8 is Base64.URL_SAFE, so the stored key uses '-' and '_' instead of '+' and '/'.
        byte[] keyBytes = Base64.decode(pubKey, 8);
        publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(keyBytes));
      } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
        // Bad Base64, a bad key spec or a missing RSA provider all leave publicKey null, so the
        // method returns null.
        e.toString();
      }

      if (publicKey == null) {
        return null;
      } else {
        byte[] kp = publicKey.getEncoded();
        try {
          MessageDigest digest = MessageDigest.getInstance("SHA1");
          byte[] raw = digest.digest(kp);
          // Keeps the low four bits of the first digest byte and adds 0x70, forcing its high
          // nibble to 0111. For example, 0xAB becomes 0x0B + 0x70 = 0x7B.
          raw[0] = (byte) ((raw[0] & 0xF) + 112);

          // Only the first 8 digest bytes are encoded. Flags 11 combine URL_SAFE, NO_WRAP and
          // NO_PADDING, so 64 bits become exactly 11 characters with no '=' or newline.
          return Base64.encodeToString(raw, 0, 8, 11);
        } catch (NoSuchAlgorithmException e) {
          return null;
        }
      }
    }
  }
}
