/*
 * Callback for a list click that passes the item's position and the item itself.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base;

public interface OnItemClickListener<T> {
    void onItemClick(int position, Object item);
}
