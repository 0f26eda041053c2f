/*
 * A thread-safe container of Disposable items that are disposed together, once. add and delete
 * check the volatile disposed flag, then check it again inside synchronized(this), so calls made
 * after disposal skip the lock and calls that race with dispose still see a consistent state. An
 * item added after disposal is disposed at once. dispose detaches the list under the lock and then
 * disposes the items outside it, collecting non-fatal errors and throwing them after every item
 * has been tried.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Objects;

public final class CompositeDisposable2 implements Disposable, DisposableContainer {
    /**
     * Created on the first add and set to null by dispose, so null means either empty or disposed.
     */
    public LinkedList resources;
    /**
     * Once set to true it is never reset, so a disposed container stays disposed.
     */
    public volatile boolean disposed;

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DisposableContainer
    public final boolean add(Disposable disposable) {
        if (!this.disposed) {
            synchronized (this) {
                if (!this.disposed) {
                    LinkedList linkedList = this.resources;
                    if (linkedList == null) {
                        linkedList = new LinkedList();
                        this.resources = linkedList;
                    }
                    linkedList.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed; the caller gets false and the item
        // is disposed immediately.
        disposable.dispose();
        return false;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DisposableContainer
    public final boolean delete(Disposable disposable) {
        Objects.requireNonNull(disposable, "Disposable item is null");
        if (this.disposed) {
            return false;
        }
        synchronized (this) {
            if (this.disposed) {
                return false;
            }
            LinkedList linkedList = this.resources;
            if (linkedList != null && linkedList.remove(disposable)) {
                return true;
            }
            return false;
        }
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DisposableContainer
    public final boolean remove(Disposable disposable) {
        if (!delete(disposable)) {
            return false;
        }
        disposable.dispose();
        return true;
    }

    @Override // soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Disposable
    public final void dispose() {
        LinkedList linkedList;
        if (this.disposed) {
            return;
        }
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
            linkedList = this.resources;
            this.resources = null;
        }
        // Items are disposed after the lock is released, so other threads calling add or delete
        // are not held up by slow dispose calls; they already see disposed as true.
        if (linkedList != null) {
            ArrayList arrayList = null;
            for (Object obj : linkedList) {
                try {
                    ((Disposable) obj).dispose();
                } catch (Throwable th) {
                    // If throwIfFatal throws, that exception leaves the loop at once, and the
                    // remaining items are not disposed.
                    CoroutineUtils.throwIfFatal(th);
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(th);
                }
            }
            if (arrayList != null) {
                // With one error, that error is passed through ExceptionHelper; with two or more,
                // all of them are thrown together in a CompositeException.
                if (arrayList.size() == 1) {
                    throw ExceptionHelper.wrapOrThrow((Throwable) arrayList.get(0));
                }
                throw new CompositeException(arrayList);
            }
        }
    }
}
