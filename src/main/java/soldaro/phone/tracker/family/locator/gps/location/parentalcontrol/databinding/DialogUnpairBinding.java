/*
 * Exposes the four text views of the dialog_unpair layout, with a FrameLayout root. Both inflate
 * overloads create the tree and pass it to bind. bind looks up each text view by ID and builds the
 * binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogUnpairBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvUnpair;

  @NonNull
  public final AppCompatTextView tvUnpairDes;

  @NonNull
  public final AppCompatTextView tvUnpairTitle;

  /**
   * Called only from bind once every lookup has succeeded, so no field is null.
   */
  private DialogUnpairBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvUnpair, @NonNull AppCompatTextView tvUnpairDes,
      @NonNull AppCompatTextView tvUnpairTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvUnpair = tvUnpair;
    this.tvUnpairDes = tvUnpairDes;
    this.tvUnpairTitle = tvUnpairTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and its root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only through addView below. A true attachToParent with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_unpair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnpairBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it holding the first ID, in field
    // order, that was not found.
    missingId: {
      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvUnpair;
      AppCompatTextView tvUnpair = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpair == null) {
        break missingId;
      }

      id = R.id.tvUnpairDes;
      AppCompatTextView tvUnpairDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpairDes == null) {
        break missingId;
      }

      id = R.id.tvUnpairTitle;
      AppCompatTextView tvUnpairTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnpairTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new DialogUnpairBinding((FrameLayout) rootView, tvCancel, tvUnpair, tvUnpairDes,
          tvUnpairTitle);
    }
    // Example: if tvCancel and tvUnpair are found but tvUnpairDes is not, the message ends with
    // the package:id/tvUnpairDes name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
