/*
 * An ad SDK error with code 10010, reason AD_HTML_FAILED_TO_LOAD and the message that no WebView
 * was available.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class NoWebViewError extends AdSdkError {
    public NoWebViewError() {
        super(Integer.valueOf(10010), Sdk$SDKError.b.AD_HTML_FAILED_TO_LOAD, "No WebView when playing ads.", null, null,
                null, 56, null);
    }
}
