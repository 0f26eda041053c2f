/*
 * An SDK error for a failed MRAID JavaScript download, built with code 130, reason
 * MRAID_DOWNLOAD_JS_ERROR and an optional message.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class MraidJsDownloadError extends SdkError {
    /**
     * If bit 1 of i is clear, str is kept; if it is set, the message is null, which is what the
     * no-argument constructor uses.
     */
    public /* synthetic */ MraidJsDownloadError(String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : str);
    }

    public MraidJsDownloadError(String str) {
        super(Integer.valueOf(130), Sdk$SDKError.b.MRAID_DOWNLOAD_JS_ERROR, str, null, null, null, 56, null);
    }

    public MraidJsDownloadError() {
        this((String) null, 1, (DefaultConstructorMarker) null);
    }
}
