/*
 * Adapts a stored callback and argument to a one-method callback interface. The type code fixed in
 * the constructor picks one of three static routines in a. Each routine gets the callback, the
 * argument cast to the type that routine expects, and the incoming object cast to s0.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class CallbackAdapter implements com.applovin.impl.hc.a_2 {
    public final Object arg;
    public final com.applovin.impl.s0.a_2 delegate;
    /**
     * Picks the branch in a. Codes 0 and 1 have their own routines, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int type;

    public CallbackAdapter(com.applovin.impl.s0.a_2 callback, Object obj, int i) {
        this.type = i;
        this.delegate = callback;
        this.arg = obj;
    }

    @Override
    public final void a(Object obj) {
        int i = this.type;
        com.applovin.impl.s0.a_2 callback = this.delegate;
        Object argument = this.arg;
        switch (i) {
            case 0:
                // The argument is cast only here, so one that doesn't match its code throws
                // ClassCastException when a runs, not when the adapter is built.
                com.applovin.impl.r0.U(callback, (com.applovin.impl.n5) argument, (com.applovin.impl.s0) obj);
                return;
            case 1:
                com.applovin.impl.r0.N(callback, (com.applovin.impl.nh) argument, (com.applovin.impl.s0) obj);
                return;
            default:
                com.applovin.impl.r0.g0(callback, (com.applovin.impl.bf) argument, (com.applovin.impl.s0) obj);
                return;
        }
    }
}
