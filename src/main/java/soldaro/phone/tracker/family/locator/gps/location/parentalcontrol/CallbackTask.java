/*
 * Holds a callback, a second object and an int, and offers two unrelated actions that cast those
 * fields to different types, so an instance only works with the action whose types match its
 * constructor arguments.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class CallbackTask implements com.applovin.impl.hc.a_2, CriticalSectionGuard.Section {

    public final Object callback;
    public final Object componentTree;
    public final int priority;

    public CallbackTask(int priority, Object callback, Object componentTree) {
        this.callback = callback;
        this.componentTree = componentTree;
        this.priority = priority;
    }

    @Override
    public final Object execute() {
        EventUploader uploader = (EventUploader) this.callback;
        TransportTarget target = (TransportTarget) this.componentTree;
        // Schedules the target again with the stored number plus one, so a stored 2 becomes
        // attempt 3.
        int nextAttempt = priority + 1;
        uploader.workScheduler.schedule(target, nextAttempt);
        return null;
    }

    @Override
    public final void a(Object s0) {
        com.applovin.impl.r0.S((com.applovin.impl.s0.a_2) this.callback, (com.applovin.impl.td) this.componentTree,
                this.priority, (com.applovin.impl.s0) s0);
    }

}
