// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, not served): an ad request
// holding the options it was built with.
package com.google.android.gms.ads;

public class AdRequest {
    /** The SDK's code for a request that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int httpTimeoutMillis;

    protected AdRequest(AbstractAdRequestBuilder<?> builder) {
        this.httpTimeoutMillis = builder.httpTimeoutMillis;
    }

    public int getHttpTimeoutMillis() {
        return httpTimeoutMillis;
    }

    public static class Builder extends AbstractAdRequestBuilder<Builder> {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
