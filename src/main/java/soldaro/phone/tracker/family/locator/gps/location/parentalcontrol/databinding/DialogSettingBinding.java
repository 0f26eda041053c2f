/*
 * Gives typed access to the views of the dialog_setting layout, so callers use fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * nine text views by ID under the root and passes them, with the root, to the private constructor,
 * so every instance holds all ten references. bind also works on a tree the caller inflated, but
 * it needs a ConstraintLayout root and fails on the first ID it cannot find.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tv5Stars;

  @NonNull
  public final AppCompatTextView tvAddKid;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvMapStyle;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvSetKid;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvTimeSpent;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field here is
   * ever null.
   */
  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tv5Stars, @NonNull AppCompatTextView tvAddKid,
      @NonNull AppCompatTextView tvFeedback, @NonNull AppCompatTextView tvMapStyle,
      @NonNull AppCompatTextView tvPrivacy, @NonNull AppCompatTextView tvSetKid,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvSubscription,
      @NonNull AppCompatTextView tvTimeSpent) {
    this.rootView = rootView;
    this.tv5Stars = tv5Stars;
    this.tvAddKid = tvAddKid;
    this.tvFeedback = tvFeedback;
    this.tvMapStyle = tvMapStyle;
    this.tvPrivacy = tvPrivacy;
    this.tvSetKid = tvSetKid;
    this.tvShare = tvShare;
    this.tvSubscription = tvSubscription;
    this.tvTimeSpent = tvTimeSpent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout attributes get no parent to build
    // layout params against, and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the addView below, so the view is added once and only on request. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is set
    // before each lookup, so at the jump it names the view that was not found. Lookups run in
    // field order, so only the first missing ID is reported.
    missingId: {
      id = R.id.tv5Stars;
      AppCompatTextView tv5Stars = ViewBindings.findChildViewById(rootView, id);
      if (tv5Stars == null) {
        break missingId;
      }

      id = R.id.tvAddKid;
      AppCompatTextView tvAddKid = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKid == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvMapStyle;
      AppCompatTextView tvMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStyle == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSetKid;
      AppCompatTextView tvSetKid = ViewBindings.findChildViewById(rootView, id);
      if (tvSetKid == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvSubscription;
      AppCompatTextView tvSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscription == null) {
        break missingId;
      }

      id = R.id.tvTimeSpent;
      AppCompatTextView tvTimeSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSpent == null) {
        break missingId;
      }

      return new DialogSettingBinding((ConstraintLayout) rootView, tv5Stars, tvAddKid, tvFeedback,
          tvMapStyle, tvPrivacy, tvSetKid, tvShare, tvSubscription, tvTimeSpent);
    }
    // Example: if tv5Stars and tvAddKid are found but tvFeedback is not, id still holds
    // R.id.tvFeedback here. getResourceName turns it into its package:id/tvFeedback name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
