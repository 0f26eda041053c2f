/*
 * Runnable that calls the owner's invoke with false, because the flag field is fixed to false.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class DeferredCallback implements Runnable {
    public final TaskCallback owner;
    public final boolean cancelable = false;
    public DeferredCallback(TaskCallback task) {
        this.owner = task;
    }

    @Override
    public final void run() {
        this.owner.invoke(this.cancelable);
    }
}
