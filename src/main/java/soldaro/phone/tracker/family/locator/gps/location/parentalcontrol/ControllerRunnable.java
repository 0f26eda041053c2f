/*
 * Defers one of two static calls on the stored controller: kind 0 calls c, and every other kind
 * calls a.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final com.inmobi.media.g6 controller;

    public ControllerRunnable(com.inmobi.media.g6 controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Only 0 is special; every other value, negatives included, takes the default branch.
        switch (kind) {
            case 0:
                com.inmobi.media.g6.c(controller);
                return;
            default:
                com.inmobi.media.g6.a(controller);
                return;
        }
    }
}
