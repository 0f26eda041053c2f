/*
 * A coroutine context element that acts as the coroutine exception handler, found in a context by
 * the handler key that is passed to its constructor.
 */
package app.billing.purchase;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class BillingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * The key given here is the one that context lookups will use to find this element.
     */
    public BillingExceptionHandler(CoroutineExceptionHandler.Key exceptionHandlerCreator) {
        super(exceptionHandlerCreator);
    }

    // Exceptions are ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
