/*
 * Holds typed references to the views of the choose-duration dialog layout under a FrameLayout
 * root: an OK text, a close icon, a RecyclerView for duration entries and a heading text. inflate
 * builds the layout and hands its root to bind. bind resolves all four views by ID in order and
 * throws, naming the first one missing, so a returned binding always has every field set.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogChooseDurationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the view itself is bound here; this class sets no adapter, so the list shows items only
   * after a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final AppCompatTextView tvChoose;

  private DialogChooseDurationBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvDuration,
      @NonNull AppCompatTextView tvChoose) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.rvDuration = rvDuration;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root, not parent, comes back for bind; the
    // addView below attaches it when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btnOk and ivClose are found but rvDuration is missing, the break leaves id =
   * R.id.rvDuration and tvChoose is never looked up.
   */
  @NonNull
  public static DialogChooseDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDuration;
      RecyclerView rvDuration = ViewBindings.findChildViewById(rootView, id);
      if (rvDuration == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      AppCompatTextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      return new DialogChooseDurationBinding((FrameLayout) rootView, btnOk, ivClose, rvDuration,
          tvChoose);
    }
    // The missing view's full resource name becomes part of the message, so the failing ID can be
    // read without mapping numbers by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
