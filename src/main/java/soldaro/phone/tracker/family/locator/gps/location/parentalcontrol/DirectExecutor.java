/*
 * Runs each command at once on the calling thread, so execute returns only after the command
 * finishes and any exception it throws reaches the caller.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public final int threadId;

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        int i = this.threadId;
        command.run();
    }

    public DirectExecutor(int id) {
        this.threadId = id;
    }
}
