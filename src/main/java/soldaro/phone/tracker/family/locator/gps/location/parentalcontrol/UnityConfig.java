package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The built request settings of the Unity Ads adapter (AdsSdk); its Settings are the request chain
 * AdsSdk.createRequest hands out.
 */
public final class UnityConfig extends RequestHolder {

    public static final class Settings extends RequestHolder.Builder {
        /**
         * Whether Unity Ads starts in test mode (AdsSdk.initializeUnityAds).
         */
        public boolean testMode = false;
        /**
         * Both flags default to false, so an untouched builder gives a request that is neither
         * test nor debug.
         */
        public boolean debugMode = false;

        @Override
        public final RequestHolder build() {
            // Each call returns a new UnityConfig made from this builder.
            return new UnityConfig(this);
        }
    }

    public UnityConfig(Settings settings) {
        super(settings);
    }
}
