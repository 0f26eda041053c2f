/*
 * Builds a list animator over the items inherited from ListValueSource, choosing the animator
 * class by the type given at construction.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.ArrayList;
import java.util.List;

public final class TypedListFactory extends ListValueSource {
   public final int type;

   public TypedListFactory(ArrayList list, int type) {
      super(list);
      this.type = type;
   }

   @Override
   public final ListAnimator create() {
      int type = this.type;
      List items = super.items;
      ListAnimator animator;
      // Type 0 selects PrimaryListAnimator; every other value, including negatives, gets
      // FallbackListAnimator.
      switch(type) {
         case 0:
            animator = new PrimaryListAnimator(items);
            break;
         default:
            animator = new FallbackListAnimator(items);
      }

      return animator;
   }
}
