/*
 * Wraps the activity_join_family layout, exposing nine of its child views as final fields. inflate
 * builds the view tree and passes its root to bind. bind resolves each ID in declaration order and
 * constructs the binding only when every view was found. If a view is absent, bind throws a
 * NullPointerException carrying that view's resource name. getRoot gives callers the
 * ConstraintLayout to attach or display.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityJoinFamilyBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to ConstraintLayout, so a differently typed layout root
   * fails in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID among the root's descendants, distinct from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final ConstraintLayout clInvitationCode;

  /**
   * The only editable view bound here. Its getText result is an Editable that may be null or
   * empty.
   */
  @NonNull
  public final AppCompatEditText etInvitationCode;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHowToGet;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvInvitationHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind, after each argument has been confirmed non-null.
   */
  private ActivityJoinFamilyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull ConstraintLayout clInvitationCode,
      @NonNull AppCompatEditText etInvitationCode, @NonNull ImageView ivTop, @NonNull TextView tvHint,
      @NonNull TextView tvHowToGet, @NonNull TextView tvInvitationCode,
      @NonNull TextView tvInvitationHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.clInvitationCode = clInvitationCode;
    this.etInvitationCode = etInvitationCode;
    this.ivTop = ivTop;
    this.tvHint = tvHint;
    this.tvHowToGet = tvHowToGet;
    this.tvInvitationCode = tvInvitationCode;
    this.tvInvitationHint = tvInvitationHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false with a real parent still gives the root layout params from that parent, and
    // makes inflate return the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_join_family, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so breaking out on the first null leaves it holding
    // the failing ID. If tvHint were absent, clDialog through ivTop would resolve and the message
    // would name tvHint.
    missingId: {
      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.clInvitationCode;
      ConstraintLayout clInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clInvitationCode == null) {
        break missingId;
      }

      id = R.id.etInvitationCode;
      AppCompatEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitationCode == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHowToGet;
      TextView tvHowToGet = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGet == null) {
        break missingId;
      }

      id = R.id.tvInvitationCode;
      TextView tvInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationCode == null) {
        break missingId;
      }

      id = R.id.tvInvitationHint;
      TextView tvInvitationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all nine lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityJoinFamilyBinding((ConstraintLayout) rootView, clDialog, clInvitationCode,
          etInvitationCode, ivTop, tvHint, tvHowToGet, tvInvitationCode, tvInvitationHint,
          tvTitle);
    }
    // Converts the numeric ID to its package:type/entry name so the exception states which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
