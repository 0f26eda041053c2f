/*
 * Forwards a result to one of two static handlers chosen by kind, passing the stored owner and
 * index along with the result cast to the expected type.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ResultCallback2 implements com.applovin.impl.hc.a_2 {

    public final int kind;
    public final com.applovin.impl.s0.a_2 owner;
    public final int index;


    public ResultCallback2(com.applovin.impl.s0.a_2 owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }


    @Override
    public final void a(Object result) {
        // Kind 0 goes to the first handler; every other value, not only 1, goes to the second.
        switch (kind) {
            case 0:
                com.applovin.impl.r0.f(owner, index, (com.applovin.impl.s0) result);
                return;

            default:
                com.applovin.impl.r0.F(owner, index, (com.applovin.impl.s0) result);
                return;
        }
    }
}
