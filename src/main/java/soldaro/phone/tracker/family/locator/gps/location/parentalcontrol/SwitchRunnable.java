/*
 * Runnable whose syntax value picks one of three library static methods, passing argument and
 * owner cast to that method's parameter types. Any value other than 0 or 1 runs the third call
 * with owner cast to Activity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;

public final class SwitchRunnable implements Runnable {
    public final int syntax;
    public final Object argument;
    public final Object owner;

    /**
     * Constructor order is syntax, then argument, then owner; argument is always the first
     * parameter of the chosen call.
     */
    public SwitchRunnable(int syntax, Object obj, Object obj2) {
        super();
        this.syntax = syntax;
        this.argument = obj;
        this.owner = obj2;
    }
    @Override
    public final void run() {
        Object obj;
        Object obj2;
        switch (this.syntax) {
            case 0:
                MediationServiceImpl.d.a((MediationServiceImpl.d) this.argument, (MaxAd) this.owner);
                return;
            case 1:
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) this.argument, (com.applovin.impl.ie) this.owner);
                return;
            default:
                obj = this.argument;
                obj2 = this.owner;
                com.applovin.impl.mediation.g.v((com.applovin.impl.mediation.g)obj, (Activity)obj2);
                return;
        }
    }
}
