/*
 * Binds the app-usage item layout to typed fields: an icon, an arrow, a second image, a progress
 * image and two text views. Inflation ends in bind, which finds each child in a fixed order and
 * throws a NullPointerException naming the first one missing. The root must be a ConstraintLayout,
 * since both bind and the field type rely on it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ItemAppUsageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivGaussian;

  /**
   * Held as a plain ImageView, so any code that sets progress must do it through image or drawable
   * calls.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemAppUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAppIcon, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivGaussian, @NonNull ImageView progress,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.ivArrow = ivArrow;
    this.ivGaussian = ivGaussian;
    this.progress = progress;
    this.tvAppName = tvAppName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the explicit addView below keeps the returned
    // view as the item root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_app_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppUsageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before the search, so a break leaves id pointing at the missing
    // view and skips all later lookups.
    missingId: {
      id = R.id.ivAppIcon;
      // The found view must be a ShapeableImageView or a subclass, or the assignment throws
      // ClassCastException.
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivGaussian;
      AppCompatImageView ivGaussian = ViewBindings.findChildViewById(rootView, id);
      if (ivGaussian == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every field of the binding
      // is filled.
      return new ItemAppUsageBinding((ConstraintLayout) rootView, ivAppIcon, ivArrow, ivGaussian,
          progress, tvAppName, tvTime);
    }
    // Resolves the ID to its resource name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
