package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class RequestHolder implements RequestSource {
    public final Builder builder;

    public static abstract class Builder implements AdRequestChain {
        public AdSettings postbackHandler;
        public final int maxRetries = 2;
        public final String label = ByteArrayText.decode(new byte[0], new byte[0]);
        public long timeoutMillis = 6000;
        public AdRequestBuilder adListener = null;
        public AdFilterBuilder placement = null;
        public UnimplementedSource adService = null;
        public UnimplementedLongSource eventListener = null;
        public AdLoadCondition zone = null;
        public AdConfigBuilder adFormat = null;
        public BannerHolder<AdUnitEntry> loadCallback = null;
        public AdStrategy displayCallback = null;
        public boolean forceRefresh = false;
        public boolean enabled = true;
        public boolean pending = false;
        public int connectTimeoutMillis = -1;
        public final String title = ByteArrayText.decode(new byte[0], new byte[0]);
        public final String subtitle = ByteArrayText.decode(new byte[0], new byte[0]);
        public float scale = 1.0f;
        public final String source = ByteArrayText.decode(new byte[0], new byte[0]);
        public final String extra = ByteArrayText.decode(new byte[0], new byte[0]);
        public long intervalMillis = 60000L;

        @Override
        public final AdRequestChain setAdListener(AdRequestBuilder adRequestBuilder) {
            this.adListener = adRequestBuilder;
            return this;
        }

        @Override
        public final AdRequestChain setConnectTimeout() {
            this.connectTimeoutMillis = 3000;
            return this;
        }

        @Override
        public final AdRequestChain setFormat(AdConfigBuilder adConfigBuilder) {
            this.adFormat = adConfigBuilder;
            return this;
        }

        @Override
        public final AdRequestChain setLongTimeout() {
            this.timeoutMillis = 10000L;
            return this;
        }

        @Override
        public final AdRequestChain setLoadCallback(AdSetupBuilder adSetupBuilder) {
            this.loadCallback = adSetupBuilder;
            return this;
        }

        @Override
        public final AdRequestChain setPlacement(AdFilterBuilder adFilterBuilder) {
            this.placement = adFilterBuilder;
            return this;
        }

        @Override
        public final AdRequestChain setZone(AdLoadCondition adLoadCondition) {
            this.zone = adLoadCondition;
            return this;
        }

        @Override
        public final AdRequestChain disableForceRefresh() {
            this.forceRefresh = false;
            return this;
        }

        @Override
        public final AdRequestChain enable() {
            this.enabled = true;
            return this;
        }

        @Override
        @Deprecated
        public final AdRequestChain markNotLoading() {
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
