/*
 * Defines a fixed ad error for configuration failures, with code 10003 and the API request error
 * category.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class ConfigError extends AdError {
    public ConfigError() {
        super(10003, Sdk$SDKError.b.API_REQUEST_ERROR, "Config: Configuration Error", null, null, null, 56, null);
    }
}
