/*
 * Holds typed references to the views of the dialog_share_location layout, whose root must be a
 * FrameLayout. Both inflate overloads build the tree and pass it to bind. bind finds seven
 * children by ID (two as plain View, one as ShapeableImageView, four as TextView) and gives them,
 * with the root, to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogShareLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as View, so bind accepts a widget of any class carrying this ID.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View bgShareTemp;

  @NonNull
  public final ShapeableImageView ivTop;

  @NonNull
  public final TextView tvInviteAnother;

  @NonNull
  public final TextView tvShareLocation;

  @NonNull
  public final TextView tvShareLocationDes;

  @NonNull
  public final TextView tvShareTemp;

  /**
   * Reached only from bind after all seven lookups succeed, so every field is non-null.
   */
  private DialogShareLocationBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull View bgShareTemp, @NonNull ShapeableImageView ivTop,
      @NonNull TextView tvInviteAnother, @NonNull TextView tvShareLocation,
      @NonNull TextView tvShareLocationDes, @NonNull TextView tvShareTemp) {
    this.rootView = rootView;
    this.bg = bg;
    this.bgShareTemp = bgShareTemp;
    this.ivTop = ivTop;
    this.tvInviteAnother = tvInviteAnother;
    this.tvShareLocation = tvShareLocation;
    this.tvShareLocationDes = tvShareLocationDes;
    this.tvShareTemp = tvShareTemp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; addView below does the attaching. A null parent
    // with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_share_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error code below. id is updated before every lookup, so
    // it then holds the first ID, in field order, that was not found.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgShareTemp;
      View bgShareTemp = ViewBindings.findChildViewById(rootView, id);
      if (bgShareTemp == null) {
        break missingId;
      }

      id = R.id.ivTop;
      // The generic lookup casts to the declared type at this assignment, so a view with this ID
      // that is not a ShapeableImageView throws ClassCastException rather than leading to the
      // missing-view error.
      ShapeableImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvInviteAnother;
      TextView tvInviteAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAnother == null) {
        break missingId;
      }

      id = R.id.tvShareLocation;
      TextView tvShareLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocation == null) {
        break missingId;
      }

      id = R.id.tvShareLocationDes;
      TextView tvShareLocationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLocationDes == null) {
        break missingId;
      }

      id = R.id.tvShareTemp;
      TextView tvShareTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTemp == null) {
        break missingId;
      }

      return new DialogShareLocationBinding((FrameLayout) rootView, bg, bgShareTemp, ivTop,
          tvInviteAnother, tvShareLocation, tvShareLocationDes, tvShareTemp);
    }
    // Example: if bg is found but bgShareTemp is not, id is R.id.bgShareTemp here, and the message
    // ends with its package:id/bgShareTemp name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
