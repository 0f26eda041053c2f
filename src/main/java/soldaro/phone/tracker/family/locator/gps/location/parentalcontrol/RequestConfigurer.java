/*
 * Static methods that each take a listener plus one to three values, with names such as limit,
 * headers, timeout and retry. Every body is empty, so a call returns without touching the
 * listener, the values or any state. Nothing reads or checks the arguments, so null is accepted
 * for any object parameter.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class RequestConfigurer {
    public static void applyLimit(com.applovin.impl.qh.c listener, int value) {
    }

    public static void applyFilter(com.applovin.impl.qh.c listener, com.applovin.impl.fo item, int value) {
    }

    public static void applyHeaders(com.applovin.impl.qh.c listener, com.applovin.impl.nh value) {
    }

    public static void applyTimeout(com.applovin.impl.qh.c listener, com.applovin.impl.ph value) {
    }

    public static void applyPolicy(com.applovin.impl.qh.c listener, com.applovin.impl.po first, com.applovin.impl.to second) {
    }

    public static void applyOffset(com.applovin.impl.qh.c listener, com.applovin.impl.qh.b value) {
    }

    public static void swapEntries(com.applovin.impl.qh.c listener, com.applovin.impl.qh.f first, com.applovin.impl.qh.f second, int value) {
    }

    public static void bindDelegate(com.applovin.impl.qh.c listener, com.applovin.impl.qh source, com.applovin.impl.qh.d value) {
    }

    public static void applyRetry(com.applovin.impl.qh.c listener, com.applovin.impl.td item, int value) {
    }

    public static void applyCodec(com.applovin.impl.qh.c listener, com.applovin.impl.vd value) {
    }

    public static void applyBuffer(com.applovin.impl.qh.c listener, boolean flag, int value) {
    }

    public static void reset(com.applovin.impl.qh.c listener) {
    }

    public static void applyCache(com.applovin.impl.qh.c listener, com.applovin.impl.nh value) {
    }

    public static void setEnabled(com.applovin.impl.qh.c listener, boolean flag) {
    }

    public static void applyLatency(com.applovin.impl.qh.c listener, boolean flag, int value) {
    }

    public static void applyPriority(com.applovin.impl.qh.c listener, int value) {
    }

    public static void setVerbose(com.applovin.impl.qh.c listener, boolean flag) {
    }

    public static void setSecure(com.applovin.impl.qh.c listener, boolean flag) {
    }

    public static void applyWindow(com.applovin.impl.qh.c listener, int value) {
    }

    public static void setMuted(com.applovin.impl.qh.c listener, boolean flag) {
    }
}
