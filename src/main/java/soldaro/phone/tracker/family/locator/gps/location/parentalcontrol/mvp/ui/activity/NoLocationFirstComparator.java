package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import java.util.Comparator;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

/**
 * Comparator used to sort the child list before it reaches the adapter: children without a
 * location first, then those with one; equal ones keep their order.
 */
class NoLocationFirstComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        ChildEntity firstChild = (ChildEntity)first;
        ChildEntity secondChild = (ChildEntity)second;
        // Boolean.compare orders false before true, so children whose hasLocation() is false come
        // first. Anything other than ChildEntity fails the cast.
        return Boolean.compare(firstChild.hasLocation(), secondChild.hasLocation());
    }

   public NoLocationFirstComparator() {
    }
}
