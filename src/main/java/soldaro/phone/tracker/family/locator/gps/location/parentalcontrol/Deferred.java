/*
 * Job2 that yields a value, with a suspending await and accessors for result and exception.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface Deferred<T> extends Job2 {
    Object awaitValue(Continuation<? super T> continuation);

    T getCompleted();

    Throwable getException();
}
