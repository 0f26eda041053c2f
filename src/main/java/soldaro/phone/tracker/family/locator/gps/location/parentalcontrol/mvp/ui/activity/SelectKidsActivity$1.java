package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import java.util.Comparator;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;

/**
 * Comparator used to sort the child list before it reaches the adapter.
 */
class SelectKidsActivity$1 implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        ChildEntity firstChild = (ChildEntity)first;
        ChildEntity secondChild = (ChildEntity)second;
        return firstChild.hasLocation() ? 1 : -1;
    }

   public SelectKidsActivity$1() {
    }
}
