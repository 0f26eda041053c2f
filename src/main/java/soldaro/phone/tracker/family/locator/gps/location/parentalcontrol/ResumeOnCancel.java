/*
 * Releases a MutexLock for the owner recorded on a waiter, then returns Unit.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ResumeOnCancel extends Lambda1
        implements OneArgFunction {
    public final MutexLock owner;
    public final MutexLock.LockWaiter state;

    public ResumeOnCancel(MutexLock owner, MutexLock.LockWaiter state) {
        // Arity 1 matches invoke's single parameter, which the body never reads.
        super(1);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // Store the waiter's owner on the lock, then unlock for that owner.
        MutexLock.OWNER_UPDATER.set(owner, state.lockOwner);
        owner.unlock(state.lockOwner);
        return Unit.INSTANCE;
    }
}
