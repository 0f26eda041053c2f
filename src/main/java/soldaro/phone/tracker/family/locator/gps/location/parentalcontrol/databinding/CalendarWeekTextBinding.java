/*
 * Binds the calendar_week_text layout. Its root is a TextView and the class exposes no other
 * fields, so the view is reached only through getRoot.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class CalendarWeekTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CalendarWeekTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the TextView itself, not the parent; the
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_week_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekTextBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new CalendarWeekTextBinding((TextView) rootView);
  }
}
