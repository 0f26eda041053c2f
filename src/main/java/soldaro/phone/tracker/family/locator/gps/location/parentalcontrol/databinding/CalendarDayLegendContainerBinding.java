/*
 * Binds the calendar_day_legend_container layout. Its root is itself the LinearLayout exposed as
 * legendLayout, so bind needs no child lookup: it checks for null and casts.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class CalendarDayLegendContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout legendLayout;

  private CalendarDayLegendContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout legendLayout) {
    this.rootView = rootView;
    this.legendLayout = legendLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLegendContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLegendContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_day_legend_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLegendContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check the casts below would accept a null
    // argument and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout legendLayout = (LinearLayout) rootView;

    return new CalendarDayLegendContainerBinding((LinearLayout) rootView, legendLayout);
  }
}
