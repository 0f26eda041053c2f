package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Holds the views of the dialog_kid_not_answer_call layout, rooted in a FrameLayout.
 */
public final class DialogKidNotAnswerCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnListen;

  @NonNull
  public final Button btnSend;

  private DialogKidNotAnswerCallBinding(@NonNull FrameLayout rootView, @NonNull Button btnListen,
      @NonNull Button btnSend) {
    this.rootView = rootView;
    this.btnListen = btnListen;
    this.btnSend = btnSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKidNotAnswerCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKidNotAnswerCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself; parent is used for layout params only.
    View root = inflater.inflate(R.layout.dialog_kid_not_answer_call, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKidNotAnswerCallBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID first, so a break carries the missing view's ID out of the block.
    missingId: {
      // IDs are checked in field order, so the first one missing is the one reported.
      id = R.id.btnListen;
      Button btnListen = ViewBindings.findChildViewById(rootView, id);
      if (btnListen == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root throws
      // ClassCastException.
      return new DialogKidNotAnswerCallBinding((FrameLayout) rootView, btnListen, btnSend);
    }
    // Reached only through a break; the stored ID is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
