/*
 * Callback that receives a list item and its position when an action occurs.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

public interface OnItemActionListener {
    void onItemAction(ListItem<?> item, int position);
}
