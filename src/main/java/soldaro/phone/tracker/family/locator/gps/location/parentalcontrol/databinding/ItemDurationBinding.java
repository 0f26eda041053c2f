/*
 * Binds the duration item layout, a select image and a duration text view, to typed fields. The
 * inflate methods end in bind, which finds both children in order and throws a
 * NullPointerException naming whichever is missing. The root must be a ConstraintLayout.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView; the view with this ID must be that type or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvDuration;

  private ItemDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvDuration) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches it, so the returned view
    // stays the item root. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDurationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivSelect is missing, tvDuration is never looked up, and id names ivSelect in the error.
    missingId: {
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemDurationBinding((ConstraintLayout) rootView, ivSelect, tvDuration);
    }
    // Resolves the failed ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
