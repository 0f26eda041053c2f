/*
 * Wraps the root of the activity_connect_successfully layout behind the ViewBinding interface.
 * Both inflate overloads end in bind, which only checks for null and casts the root, since this
 * binding holds no child views.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityConnectSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConnectSuccessfullyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps a single path for both
    // cases. If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_connect_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSuccessfullyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityConnectSuccessfullyBinding((ConstraintLayout) rootView);
  }
}
