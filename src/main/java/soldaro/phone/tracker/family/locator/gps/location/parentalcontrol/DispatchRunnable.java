/*
 * Runnable that hands a stored target to one of two static methods on its own class, picked by an
 * integer code fixed at construction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final com.applovin.impl.sg target;

    public DispatchRunnable(com.applovin.impl.sg target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        com.applovin.impl.sg target = this.target;
        // Type 0 calls j; any other value calls k.
        switch (i) {
            case 0:
                com.applovin.impl.sg.j(target);
                return;
            default:
                com.applovin.impl.sg.k(target);
                return;
        }
    }
}
