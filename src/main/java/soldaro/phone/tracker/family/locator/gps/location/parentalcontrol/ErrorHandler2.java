/*
 * Global error sink: it normalises a throwable, hands it to a replaceable consumer, and otherwise
 * reports it to the current thread's uncaught-exception handler.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class ErrorHandler2 {

    public static volatile Consumer<? super Throwable> errorHandler;

    public static void onError(Throwable th) {
        // The volatile field is read once so that a concurrent reassignment cannot change the
        // consumer between the null check and the call.
        Consumer<? super Throwable> consumer = errorHandler;
        if (th == null) {
            th = ExceptionHelper.nullPointer("onError called with a null Throwable.");
        } else if (!(th instanceof ErrorNotImplementedException) && !(th instanceof IllegalStateException) && !(th instanceof NullPointerException) && !(th instanceof IllegalArgumentException) && !(th instanceof MultipleErrorsException)) {
            th = new UndeliveredErrorException(th);
        }
        if (consumer != null) {
            try {
                consumer.accept(th);
                return;
            } catch (Throwable th2) {
                th2.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, th2);
            }
        }
        th.printStackTrace();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, th);
    }
}
