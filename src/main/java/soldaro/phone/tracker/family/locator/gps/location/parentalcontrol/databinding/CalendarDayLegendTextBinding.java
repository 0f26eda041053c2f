/*
 * Binds the calendar_day_legend_text layout. Its root is a single TextView, also exposed as
 * legendText1, so bind does no child lookup and only checks for null and casts.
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

public final class CalendarDayLegendTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final TextView legendText1;

  private CalendarDayLegendTextBinding(@NonNull TextView rootView,
      @NonNull TextView legendText1) {
    this.rootView = rootView;
    this.legendText1 = legendText1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_legend_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendTextBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null argument would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is some other kind of view.
    TextView legendText1 = (TextView) rootView;

    return new CalendarDayLegendTextBinding((TextView) rootView, legendText1);
  }
}
