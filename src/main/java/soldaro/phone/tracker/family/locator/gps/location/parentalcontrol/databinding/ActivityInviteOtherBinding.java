/*
 * Holds typed references to the views of the activity_invite_other layout so callers can reach
 * them without repeated ID lookups. An instance comes from one of the two inflate methods, which
 * inflate the layout and pass its root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up fourteen child views by ID in a fixed order. It either builds
 * the binding from all of them or throws, naming the first ID it could not find. Every field is
 * final and set once in the private constructor, so a binding never changes after creation.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityInviteOtherBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a layout with a
   * different root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSendLink;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInviteDes;

  @NonNull
  public final TextView tvInviteOther;

  @NonNull
  public final TextView tvInviteOtherDes;

  @NonNull
  public final TextView tvSetupStep;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityInviteOtherBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSendLink,
      @NonNull ShapeableImageView iv, @NonNull ImageView ivClose, @NonNull ImageView ivStep1,
      @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvInviteDes, @NonNull TextView tvInviteOther,
      @NonNull TextView tvInviteOtherDes, @NonNull TextView tvSetupStep, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.btnSendLink = btnSendLink;
    this.iv = iv;
    this.ivClose = ivClose;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInviteDes = tvInviteDes;
    this.tvInviteOther = tvInviteOther;
    this.tvInviteOtherDes = tvInviteOtherDes;
    this.tvSetupStep = tvSetupStep;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  /**
   * Returns the view that was passed to bind, which is the layout root and never the parent given
   * to inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is attached nowhere and the caller must add getRoot to
   * a view hierarchy itself.
   */
  @NonNull
  public static ActivityInviteOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityInviteOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false keeps
    // inflate returning the layout root rather than parent, so bind always receives the layout
    // root and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_invite_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches only the descendants of rootView
   * and never matches rootView's own ID.
   */
  @NonNull
  public static ActivityInviteOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a null result breaks out of this block
    // with id still naming the absent view. For example, if ivStep2 is missing, the first five
    // lookups succeed and the break leaves id as R.id.ivStep2, so the message ends with that
    // entry's name.
    missingId: {
      id = R.id.btnSendLink;
      Button btnSendLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendLink == null) {
        break missingId;
      }

      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvInviteDes;
      TextView tvInviteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteDes == null) {
        break missingId;
      }

      id = R.id.tvInviteOther;
      TextView tvInviteOther = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOther == null) {
        break missingId;
      }

      id = R.id.tvInviteOtherDes;
      TextView tvInviteOtherDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteOtherDes == null) {
        break missingId;
      }

      id = R.id.tvSetupStep;
      TextView tvSetupStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupStep == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityInviteOtherBinding((ConstraintLayout) rootView, btnSendLink, iv, ivClose,
          ivStep1, ivStep2, ivStep3, tvInvitationCode, tvInviteDes, tvInviteOther, tvInviteOtherDes,
          tvSetupStep, tvStep1, tvStep2, tvStep3);
    }
    // getResourceName turns the numeric ID into package:type/entry text for the message. It throws
    // Resources.NotFoundException if no resource has that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
