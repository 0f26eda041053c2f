/*
 * Abstract callback that takes a Throwable and leaves onError to subclasses.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public abstract class ErrorHandler extends HandlerBase implements Function1<Throwable, Unit> {
    public abstract void onError(Throwable tr);
}
