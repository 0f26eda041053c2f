/*
 * getValue always throws a NullPointerException via throw null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public final class UnimplementedLongSource extends LongSource {
  @Override
  public final long getValue() {
    throw null;
  }
}
