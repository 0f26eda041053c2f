/*
 * Returns the shared empty CreationExtras for every owner, whatever the argument.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelHelper {

  public static CreationExtras emptyCreationExtras(HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory) {
    return CreationExtras.Empty.INSTANCE;
  }
}
