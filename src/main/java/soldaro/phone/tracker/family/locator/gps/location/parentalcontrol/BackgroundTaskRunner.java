/*
 * Reacts to app lifecycle changes. On each move to the foreground it posts a new DispatchRunnable
 * to the shared TaskDispatcher, built from this listener, the lifecycle object, the stored key and
 * value and the constant 5, so the work runs through the dispatcher rather than inside the
 * callback. On a move to the background it reads the host's tag and runs a byte-wise XOR over a
 * local buffer.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class BackgroundTaskRunner implements AppLifecycle.ForegroundListener {
    public final String configKey;
    public final String configValue;
    public final MobileAdsManager host;
    public final AppLifecycle taskQueue;

    @Override
    public final void onForeground() {
        // Creates a fresh runnable for every foreground event, so two quick events queue two
        // separate dispatches.
        TaskDispatcher.getInstance().post(new DispatchRunnable(this, this.taskQueue, this.configKey, this.configValue, 5));
    }

    @Override
    public final void onBackground() {
        String tag = this.host.tag;
        byte[] encoded = {116, 44, -127, -79, 62, -122, 111, 24, 99, 44, -45, -69, 53, -127, 111, 56, 106, 40, -97, -85, 40,
                -115, 75, 28, 118, 42, -106, -68, 47, -119, 124, 28, 75, 39, -97, -69, 53, -115, 59, 31, 97, 61, -112,
                -70, 29, -119, 114, 21};
        byte[] key = {4, 73, -13, -46, 91, -24, 27, 121};
        int length = encoded.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        // XOR with a repeating key; the decoded text is not used.
        while (i < length) {
            // Resetting keyIndex at key.length means byte i is combined with key[i % key.length],
            // so an 8-byte key repeats across the longer buffer.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            encoded[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
    }

    /**
     * The four references are stored as given; the constructor checks none of them for null.
     */
    public BackgroundTaskRunner(MobileAdsManager mobileAdsManager, AppLifecycle appLifecycle, String key, String value) {
        this.host = mobileAdsManager;
        this.taskQueue = appLifecycle;
        this.configKey = key;
        this.configValue = value;
    }
}
