/*
 * Base for a Maybe-style source whose subscribe runs subscribeActual and reports its failures as
 * NullPointerException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class SafeSubscribeBase<T> implements MaybeSource<T> {
    @Override
    public final void subscribe(MaybeFlow.Operator.InnerObserver innerObserver) {
        try {
            subscribeActual(innerObserver);
        } catch (NullPointerException e) {
            // A NullPointerException is rethrown unchanged. Any other throwable first goes through
            // throwIfFatal; if that returns, the throwable becomes the cause of a new
            // NullPointerException.
            throw e;
        } catch (Throwable th) {
            CoroutineBuilders.throwIfFatal(th);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(MaybeFlow.Operator.InnerObserver innerObserver);
}
