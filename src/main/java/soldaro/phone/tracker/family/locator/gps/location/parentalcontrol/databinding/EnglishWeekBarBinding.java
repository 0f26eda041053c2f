/*
 * Binds the english_week_bar layout, which exposes no child views, so the binding holds only a
 * root. inflate adds the layout's views into the given parent and then binds that parent, so
 * getRoot returns the caller's own ViewGroup.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class EnglishWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EnglishWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnglishWeekBarBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check makes a null argument fail with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EnglishWeekBarBinding(rootView);
  }

  @NonNull
  public static EnglishWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the views to parent, so no separate addView is needed.
    inflater.inflate(R.layout.english_week_bar, parent);
    return bind(parent);
  }
}
