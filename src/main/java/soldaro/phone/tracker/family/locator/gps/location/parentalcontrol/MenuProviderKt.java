package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;

/**
 * Menu callbacks for a {@link MenuProvider} that do nothing.
 */
public final class MenuProviderKt {
    /**
     * Both methods ignore their arguments, so calling them never changes the menu.
     */
    public static void createMenu(MenuProvider provider, @NonNull Menu menu) {
    }

    public static void prepareMenu(MenuProvider provider, @NonNull Menu menu) {
    }
}
