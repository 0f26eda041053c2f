/*
 * Pairs the data for one ad request with an optional callback as one registry entry; adCallback
 * may be null, so any reader must check it before calling it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.Nullable;

public final class AdRequestConfig implements AdRequestRegistry.Entry {

    public final AdRequestData adRequest;

    @Nullable
    public final AdRequestCallback adCallback;

    public AdRequestConfig(AdRequestData adRequest, @Nullable AdRequestCallback adCallback) {
        this.adRequest = adRequest;
        this.adCallback = adCallback;
    }
}
