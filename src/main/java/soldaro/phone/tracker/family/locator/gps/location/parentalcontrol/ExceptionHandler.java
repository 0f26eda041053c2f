package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.lang.reflect.InvocationTargetException;

/**
 * Handles exceptions raised within an {@link ExecutionContext}.
 */
public interface ExceptionHandler extends ExecutionContext.Element {
    /**
     * Handles the given exception.
     */
    void handleException(
            ExecutionContext job,
            Throwable exception)
            throws IllegalAccessException, InvocationTargetException;

    /**
     * Key of this handler type.
     */
    final class ExceptionHandlerCreator implements ExecutionContext.Key<ExceptionHandler> {
        /**
         * The one shared key for this handler type. Reuse this instance rather than creating a new
         * key.
         */
        public static final ExceptionHandlerCreator INSTANCE = new ExceptionHandlerCreator();
    }
}
