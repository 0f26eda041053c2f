package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Keeps the upstream EventSource of T for a stream of U. The source is fixed at construction.
 */
public abstract class DelegatingResult<T, U> extends EventStream<U> {

 public final EventSource<T> source;


 public DelegatingResult(EventSource<T> start) {

  source = start;
 }
}
