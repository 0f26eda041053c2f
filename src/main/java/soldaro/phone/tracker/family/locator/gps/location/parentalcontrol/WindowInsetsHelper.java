/*
 * Static wrappers that each make one platform insets call. They let the decor fit the system
 * windows, set insets that ignore visibility for a type mask, and let the system bars appear
 * transiently on a swipe.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public final class WindowInsetsHelper {

 public static void fitDecorToWindow(Window window) {
  window.setDecorFitsSystemWindows(true);
 }

 public static void ignoreInsetsVisibility(WindowInsets.Builder builder, int i, Insets insets) {
  builder.setInsetsIgnoringVisibility(i, insets);
 }

 public static void applyBarsBehavior(WindowInsetsController windowInsetsController) {
  windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
 }
}
