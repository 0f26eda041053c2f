/*
 * A fixed error for the server's retry-after state: code 10014, reason AD_LOAD_FAIL_RETRY_AFTER
 * and a set message.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ServerRetryError extends ErrorBase {
    public ServerRetryError() {
        super(10014, Sdk$SDKError.b.AD_LOAD_FAIL_RETRY_AFTER, "Ads: Server Retry Error active", null, null, null, 56, null);
    }
}
