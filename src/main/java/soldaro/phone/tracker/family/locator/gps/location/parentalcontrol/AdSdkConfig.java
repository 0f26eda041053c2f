package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The built request settings of the Google Mobile Ads adapter (MobileAdsManager); its Settings are
 * the request chain MobileAdsManager.createRequest hands out.
 */
public final class AdSdkConfig extends RequestHolder {

    public static final class Settings extends RequestHolder.Builder {
        /**
         * Share of devices that load ads (1.0 or more: all); see MobileAdsManager.attach.
         */
        public float sampleRate = 1.0f;
        /**
         * Whether requests are tagged for child-directed treatment before MobileAds.initialize.
         */
        public boolean childDirected = false;

        /**
         * Builds the Google adapter's own config type, so sampleRate and childDirected travel with
         * the other settings. For example, a sampleRate of 0.25 means about one device in four
         * loads ads.
         */
        @Override
        public final RequestHolder build() {
            return new AdSdkConfig(this);
        }
    }

    public AdSdkConfig(Settings settings) {
        super(settings);
    }
}
