/*
 * Checks a PurchaseRecord's signature. verifyPurchase rebuilds the public key from the stored
 * Base64 X.509 string through KeyFactory. verifySignature then verifies the Base64 signature over
 * the UTF-8 bytes of the signed data with java.security.Signature. Both algorithm names are fixed
 * in the constructor. Empty inputs, an unknown algorithm or bad key spec, and exceptions during
 * verification all yield false instead of throwing.
 */
package app.billing.verify;

import app.billing.purchase.Config;

import android.text.TextUtils;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import app.billing.BillingManagerHolder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import app.billing.vip.PurchaseRecord;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VerificationEngine;

/**
 * {@link VerificationEngine} implementation that checks the signature of a purchase
 * against a Base64-encoded X.509 public key.
 */
public final class PurchaseVerifier implements VerificationEngine {

    public final String base64PublicKey;
    public final String keyAlgorithm;
    public final String signatureAlgorithm;

    /**
     * @param base64PublicKey Base64-encoded X.509 public key.
     */
    public PurchaseVerifier(
        String base64PublicKey
    ) {
        Intrinsics.checkNotNullParameter(base64PublicKey, Config.decode(new byte[]{}, new byte[]{}));
        this.base64PublicKey = base64PublicKey;
        // Both algorithm names are read once here and reused on every call.
        this.keyAlgorithm = Config.decode(new byte[]{}, new byte[]{});
        this.signatureAlgorithm = Config.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Verifies that the given signature of the data can be verified with the given public key.
     *
     * @param publicKey the public key to verify with
     * @param data      the signed data
     * @param signature the Base64-encoded signature of the data
     */
    public final boolean verifySignature(
        PublicKey publicKey,
        String data,
        String signature
    ) {
        // Catches the null key left behind when key construction failed in verifyPurchase.
        if (publicKey == null || data == null) {
            return false;
        }
        try {
            // A malformed signature string makes Base64.decode throw IllegalArgumentException,
            // which the catch below turns into false.
            byte[] sigBytes = Base64.decode(signature, Base64.DEFAULT);

            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(publicKey);
            byte[] bytes = data.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, ByteArrayText.decode(new byte[]{}, new byte[]{}));
            sig.update(bytes);
            return sig.verify(sigBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean verifyPurchase(
        PurchaseRecord purchase
    ) {
        Intrinsics.checkNotNullParameter(purchase, ByteArrayText.decode(new byte[]{}, new byte[]{}));
        String signedData = purchase.signedData;
        String signature = purchase.signature;

        // TextUtils.isEmpty treats null and the empty string alike, so a record missing either
        // value is logged and rejected.
        if (TextUtils.isEmpty(signedData)
            || TextUtils.isEmpty(signature)) {
            BillingManagerHolder.getLogger().log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        // Stays null if the algorithm is unknown or the decoded bytes are not a valid X.509 key
        // spec; verifySignature then returns false.
        PublicKey key = null;
        try {
            byte[] decodedKey = Base64.decode(base64PublicKey, Base64.DEFAULT);
            key = KeyFactory.getInstance(keyAlgorithm).generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return verifySignature(key, signedData, signature);
    }

}
