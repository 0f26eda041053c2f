/*
 * Static helpers that each make one platform call: reading a frame metric, turning an Optional
 * into its value or null, and having a trust manager check a client certificate chain for RSA.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.FrameMetrics;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Optional;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;

public final class ApiCompat {

    public static long getFrameDuration(FrameMetrics frameMetrics) {
        // Only the layout and measure phase is read, not the frame's total time.
        return frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION);
    }

    public static Object unwrapOrNull(Optional optional) {
        return optional.orElse(null);
    }

    public static void checkClientTrustedRsa(X509ExtendedTrustManager x509ExtendedTrustManager, X509Certificate[] x509CertificateArr, SSLEngine sSLEngine) throws CertificateException {
        x509ExtendedTrustManager.checkClientTrusted(x509CertificateArr, "RSA", sSLEngine);
    }
}
