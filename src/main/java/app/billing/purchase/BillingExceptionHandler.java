package app.billing.purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AbstractCoroutineContextElement;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.CoroutineContext;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ExceptionHandler;

public final class BillingExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
    public BillingExceptionHandler(ExceptionHandler.ExceptionHandlerCreator exceptionHandlerCreator) {
        super(exceptionHandlerCreator);
    }

    // Exceptions are ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
