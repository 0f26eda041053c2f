/*
 * Binds the fence notification item layout to typed fields: five text views, three of them
 * AppCompatTextView. The inflate methods end in bind, which finds the children in a fixed order
 * and throws a NullPointerException naming the first absent one. A binding that exists therefore
 * holds all five under a ConstraintLayout root.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemFenceNotificationBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view a caller adds to a list or container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final AppCompatTextView tvNet;

  @NonNull
  public final AppCompatTextView tvPhoneMode;

  @NonNull
  public final AppCompatTextView tvPower;

  @NonNull
  public final TextView tvTime;

  private ItemFenceNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAction, @NonNull AppCompatTextView tvNet,
      @NonNull AppCompatTextView tvPhoneMode, @NonNull AppCompatTextView tvPower,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvNet = tvNet;
    this.tvPhoneMode = tvPhoneMode;
    this.tvPower = tvPower;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFenceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the returned view as the item root. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_fence_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFenceNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID first, so a break leaves id on the missing view and skips the rest.
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNet;
      // The view found must be an AppCompatTextView or a subclass; a plain TextView here would
      // throw ClassCastException at assignment.
      AppCompatTextView tvNet = ViewBindings.findChildViewById(rootView, id);
      if (tvNet == null) {
        break missingId;
      }

      id = R.id.tvPhoneMode;
      AppCompatTextView tvPhoneMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneMode == null) {
        break missingId;
      }

      id = R.id.tvPower;
      AppCompatTextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all five lookups returned views; the cast throws if the root is not a
      // ConstraintLayout.
      return new ItemFenceNotificationBinding((ConstraintLayout) rootView, tvAction, tvNet,
          tvPhoneMode, tvPower, tvTime);
    }
    // Converts the failed ID into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
