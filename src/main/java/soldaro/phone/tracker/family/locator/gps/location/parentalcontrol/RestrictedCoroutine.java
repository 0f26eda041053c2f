/*
 * A continuation base that may run only in the empty execution context.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class RestrictedCoroutine extends BaseResumable {

 public RestrictedCoroutine(Resumable<Object> continuation) {
  super(continuation);

  // A null continuation passes. A non-null one whose context is not
  // EmptyExecutionContext.INSTANCE, compared by identity, throws IllegalArgumentException.
  if (continuation != null) {

   ExecutionContext context = continuation.getContext();

   boolean contextIsEmpty = (context == EmptyExecutionContext.INSTANCE);

   if (!contextIsEmpty) {
    throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext".toString());
   }
  }
 }

 @Override
 public ExecutionContext getContext() {
  return EmptyExecutionContext.INSTANCE;
 }
}
