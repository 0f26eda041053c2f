/*
 * Static helpers that forward to an ads SDK native-ad load-config builder. One builds the final
 * load configuration; the other attaches a bid payload and returns the resulting builder for
 * further chaining.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import com.facebook.ads.Ad;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.internal.bench.Benchmark;

public final class NativeAdLoader {

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig buildLoadAdConfig(
            NativeAdBase.NativeAdLoadConfigBuilder builder
    ) {
        return builder.build_2();
    }

    public static Ad.LoadConfigBuilder createBidBuilder(
            NativeAdBase.NativeAdLoadConfigBuilder bidBuilder,
            String bidPayload
    ) {
        return bidBuilder.withBid_2(bidPayload);
    }
}
