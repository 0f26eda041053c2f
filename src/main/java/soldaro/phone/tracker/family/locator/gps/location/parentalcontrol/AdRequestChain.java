package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * The request settings of one ad SDK, set step by step (see RequestHolder.Builder) and built once.
 */
public interface AdRequestChain {
    /**
     * Each step returns the chain so steps can be chained. build comes last.
     */
    AdRequestChain withRequest(AdRequestBuilder requestBuilder);

    AdRequestChain withFilter(AdFilterBuilder filterBuilder);

    AdRequestChain withConfig(AdConfigBuilder configBuilder);

    AdRequestChain withSetup(AdSetupBuilder setupBuilder);

    AdRequestChain withPreload();

    AdRequestChain withTimeout();

    AdRequestChain withRetry();

    AdRequestChain withLoadCondition(AdLoadCondition loadCondition);

    AdRequestChain withLogging();

    AdRequestChain withFallback();

    /**
     * Called once, after all steps. The result holds the settings those steps set.
     */
    RequestHolder build();

    String getLabel();
}
