// Stand-in for com.google.android.gms.ads.AbstractAdRequestBuilder (play-services-ads, not
// served): the request options that the app sets, held for the request it builds.
package com.google.android.gms.ads;

public abstract class AbstractAdRequestBuilder<T extends AbstractAdRequestBuilder<T>> {
    int httpTimeoutMillis = 60000;

    @SuppressWarnings("unchecked")
    public T setHttpTimeoutMillis(int httpTimeoutMillis) {
        this.httpTimeoutMillis = httpTimeoutMillis;
        return (T) this;
    }
}
