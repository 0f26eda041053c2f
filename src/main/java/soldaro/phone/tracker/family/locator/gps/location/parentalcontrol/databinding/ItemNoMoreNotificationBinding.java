/*
 * Binds the item_no_more_notification layout, whose root is itself a TextView. There are no child
 * views to look up, so bind only checks and casts the root.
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

public final class ItemNoMoreNotificationBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemNoMoreNotificationBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoMoreNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoMoreNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent gives only layout params. addView below runs when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_no_more_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoMoreNotificationBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView. A root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoMoreNotificationBinding((TextView) rootView);
  }
}
