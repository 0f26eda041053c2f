/*
 * Sets up ads from the application object. It picks an SDK instance by detected country, stores it
 * in AdSdkChoice and ChosenAdSdk, and chains builders: the interstitial-enter placement goes to
 * the request step, the interstitial-other placement to the filter, the open-app placement to the
 * config, and the adaptive banner to the setup. The built result is attached with the application
 * parameter. Any exception in detecting or comparing the country counts as no match. If the choice
 * throws before a value is stored, the method returns without attaching anything.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import java.util.ArrayList;
import java.util.Arrays;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdConfigBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdFilterBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ChosenAdSdk;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdRequestBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdRequestChain;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdSdkInstance;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdSetupBuilder;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdUnitEntry;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdsSdk;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdSdkChoice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CountryDetector;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MobileAdsManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;

/**
 * Chooses the ad SDK only while AdSdkChoice.sdkInstance is null, so repeated calls keep the
 * first choice. It then builds one request chain and attaches it to that SDK.
 */
public class AdInitConfigManager {
    public static void initAds(MyApplication application) {
        if (AdSdkChoice.sdkInstance == null) {
            try {
                // Detection reads the MyApplication.instance static rather than the application
                // parameter, which is used only in the final attach call.
                MyApplication myApplication = MyApplication.instance;
                boolean isUnityRegion;
                try {
                    CountryDetector.detectCountry(myApplication);
                    // equalsIgnoreCase makes the match case-insensitive. A null detectedCountry
                    // would throw here, and the catch below turns that into false.
                    isUnityRegion = CountryDetector.detectedCountry.equalsIgnoreCase(CountryDetector.countryCode32);
                } catch (Exception exc) {
                    exc.printStackTrace();
                    isUnityRegion = false;
                }
                // The ad SDK is chosen by the detected country
                if (isUnityRegion) {
                    AdsSdk unityAdsSdkManager = AdsSdk.INSTANCE;
                    AdSdkChoice.sdkInstance = unityAdsSdkManager;
                    // gameId is set after the instance is stored, so the object held in
                    // AdSdkChoice is the same one that receives it.
                    unityAdsSdkManager.gameId = "YOUR_UNITY_GAME_ID";
                } else {
                    AdSdkChoice.sdkInstance = MobileAdsManager.instance;
                }
            } catch (Exception exc2) {
                exc2.printStackTrace();
                exc2.toString();
            }
        }
        AdSdkInstance adSdkInstance = AdSdkChoice.sdkInstance;
        // Null here means no choice was stored. Nothing is attached, and because the field stays
        // null, a later call tries the choice again.
        if (adSdkInstance == null) {
            return;
        }
        ChosenAdSdk chosenAdSdk = ChosenAdSdk.instance;
        // ChosenAdSdk must point at the same SDK instance that later receives the built chain.
        chosenAdSdk.sdkInstance = adSdkInstance;
        AdRequestChain requestChain = chosenAdSdk.createRequest();
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.placement = AdConfig.interEnterPlacement;
        requestBuilder.format = 1;
        AdRequestChain chainWithRequest = requestChain != null ? requestChain.withRequest(requestBuilder) : null;
        AdFilterBuilder filterBuilder = new AdFilterBuilder();
        filterBuilder.placement = AdConfig.interOtherPlacement;
        AdRequestChain chainWithFilter = chainWithRequest.withFilter(filterBuilder);
        AdConfigBuilder configBuilder = new AdConfigBuilder();
        configBuilder.placement = AdConfig.openAppPlacement;
        configBuilder.switchKey = "OpenAd_Switch";
        configBuilder.eventListener = new OpenAdEventCallback();
        configBuilder.showCondition = new AdInitConfigManager$2();
        configBuilder.autoReload = true;
        Class[] excludedClasses = {SplashActivity.class};
        ArrayList excludedActivities = configBuilder.excludedActivities;
        // Removing these classes before adding them leaves SplashActivity in the list exactly
        // once, even if the builder already held one or more copies.
        excludedActivities.removeAll(Arrays.asList(excludedClasses));
        excludedActivities.addAll(Arrays.asList(excludedClasses));
        configBuilder.delayMs = 1000L;
        AdRequestChain chainWithConfig = chainWithFilter.withConfig(configBuilder);
        AdSetupBuilder setupBuilder = new AdSetupBuilder();
        // The setup holds one unit: the adaptive banner placement with the arguments 1 and false,
        // as AdUnitEntry defines them.
        AdUnitEntry[] unitEntries = {new AdUnitEntry(AdConfig.adaptiveBannerPlacement, 1, false)};
        setupBuilder.units.addAll(Arrays.asList(unitEntries));
        setupBuilder.autoLoad = true;
        setupBuilder.cacheEnabled = true;
        // The load condition blocks loading while CommonUtils.isVip() is true. The open-app
        // showCondition applies the same test.
        adSdkInstance.attach(application, chainWithConfig.withSetup(setupBuilder)
                .withPreload()
                .withTimeout()
                .withRetry()
                .withLoadCondition(new AdInitConfigManager$1())
                .withLogging()
                .withFallback()
                .build());
    }
}
