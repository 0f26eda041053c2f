/*
 * Loads a drawable for a component, preferring AppCompat's loader under the given theme and
 * falling back to ResourcesCompat when AppCompat is switched off, its classes are missing, or it
 * cannot find the resource.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class DrawableCompat {
  /**
   * Shared across threads; once a NoClassDefFoundError turns it off, no later call tries AppCompat
   * again.
   */
  public static volatile boolean appCompatEnabled = true;

  public static Drawable loadDrawable(
          Context resourceContext, Context componentContext, @DrawableRes int resId, @Nullable Resources.Theme theme) {
    try {
      if (appCompatEnabled) {
        return getThemedDrawable(componentContext, resId, theme);
      }
    } catch (NoClassDefFoundError e) {
      // AppCompat resources are missing, stop using them
      appCompatEnabled = false;
    } catch (IllegalStateException e) {
      // Rethrown when both contexts share a package; otherwise the drawable comes from
      // ContextCompat with the component context's own theme.
      if (resourceContext.getPackageName().equals(componentContext.getPackageName())) {
        throw e;
      }
      return ContextCompat.getDrawable(componentContext, resId);
    } catch (Resources.NotFoundException ex) {
      // fall back to the framework loader below
    }

    // Reached when the flag is off, a class is missing or the resource is missing; a null theme
    // becomes the component context's theme.
    if (theme == null) {
      theme = componentContext.getTheme();
    }

    return ResourcesCompat.getDrawable(componentContext.getResources(), resId, theme);
  }

  public static Drawable getThemedDrawable(
          Context context, @DrawableRes int drawableResId, @Nullable Resources.Theme theme) {

    if (theme != null) {
      ContextThemeWrapper wrapper = new ContextThemeWrapper(context, theme);
      // The wrapper carries the theme and its resources' configuration, so AppCompat resolves the
      // drawable against both.
      wrapper.applyOverrideConfiguration(theme.getResources().getConfiguration());
      context = wrapper;
    }
    return AppCompatResources.getDrawable(context, drawableResId);
  }
}
