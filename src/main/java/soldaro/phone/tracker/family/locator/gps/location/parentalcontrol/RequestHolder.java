/*
 * Abstract base that keeps one Builder holding the settings of an ad request. The Builder starts
 * with fixed defaults. Its chainable methods each set a single field and return the same builder,
 * so calls can be strung together in any order and a later call overrides an earlier one. The
 * builder is not copied, so changes made through it after construction remain visible through the
 * holder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class RequestHolder {
    public final Builder builder;

    public static abstract class Builder implements AdRequestChain {
        public Object postbackHandler;
        public final int maxRetries = 2;
        public final String label = ByteArrayText.decode(new byte[0], new byte[0]);
        /**
         * Defaults to 6000 ms; withTimeout raises it to 10000 ms.
         */
        public long timeoutMillis = 6000;
        public AdRequestBuilder adListener = null;
        public AdFilterBuilder placement = null;
        public Object adService = null;
        public Object eventListener = null;
        public AdLoadCondition zone = null;
        public AdConfigBuilder adFormat = null;
        public AdSetupBuilder loadCallback = null;
        public AdStrategy displayCallback = null;
        public boolean forceRefresh = false;
        public boolean enabled = true;
        public boolean pending = false;
        /**
         * Starts at -1 and is set to 3000 only by withRetry.
         */
        public int connectTimeoutMillis = -1;
        public final String title = ByteArrayText.decode(new byte[0], new byte[0]);
        public final String subtitle = ByteArrayText.decode(new byte[0], new byte[0]);
        public float scale = 1.0f;
        public final String source = ByteArrayText.decode(new byte[0], new byte[0]);
        public final String extra = ByteArrayText.decode(new byte[0], new byte[0]);
        /**
         * Interval defaults to 60000 ms, one minute; no method here changes it.
         */
        public long intervalMillis = 60000L;

        @Override
        public final AdRequestChain withRequest(AdRequestBuilder adRequestBuilder) {
            // Stores the builder reference itself, so later changes to that object are visible
            // through this field.
            this.adListener = adRequestBuilder;
            return this;
        }

        @Override
        public final AdRequestChain withRetry() {
            this.connectTimeoutMillis = 3000;
            return this;
        }

        @Override
        public final AdRequestChain withConfig(AdConfigBuilder adConfigBuilder) {
            this.adFormat = adConfigBuilder;
            return this;
        }

        @Override
        public final AdRequestChain withTimeout() {
            this.timeoutMillis = 10000L;
            return this;
        }

        @Override
        public final AdRequestChain withSetup(AdSetupBuilder adSetupBuilder) {
            this.loadCallback = adSetupBuilder;
            return this;
        }

        @Override
        public final AdRequestChain withFilter(AdFilterBuilder adFilterBuilder) {
            this.placement = adFilterBuilder;
            return this;
        }

        @Override
        public final AdRequestChain withLoadCondition(AdLoadCondition adLoadCondition) {
            this.zone = adLoadCondition;
            return this;
        }

        @Override
        public final AdRequestChain withFallback() {
            // Sets the flag to false, the same as its initial value, so the call changes nothing
            // unless the field was changed directly.
            this.forceRefresh = false;
            return this;
        }

        @Override
        public final AdRequestChain withPreload() {
            // Sets the flag to true, the same as its initial value.
            this.enabled = true;
            return this;
        }

        @Override
        @Deprecated
        public final AdRequestChain withLogging() {
            // Resets the pending flag to false, its initial value.
            this.pending = false;
            return this;
        }

        @Override
        public final String getLabel() {
            return this.label;
        }
    }

    public RequestHolder(Builder builder) {
        this.builder = builder;
    }
}
