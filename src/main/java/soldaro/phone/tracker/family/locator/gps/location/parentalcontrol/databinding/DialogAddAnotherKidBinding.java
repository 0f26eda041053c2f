/*
 * Binds the dialog_add_another_kid layout: a FrameLayout root with one plain View and six
 * AppCompatTextView children exposed as fields. Both inflate overloads inflate the layout
 * unattached, add it to the parent only when asked, and pass the root to bind. bind resolves the
 * seven children under the root in constructor order. It returns a binding only when all seven are
 * present; otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DialogAddAnotherKidBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatTextView tvAddKid;

  @NonNull
  public final AppCompatTextView tvAddKidDes;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvExpiresIn;

  @NonNull
  public final AppCompatTextView tvGetHelp;

  @NonNull
  public final AppCompatTextView tvSend;

  private DialogAddAnotherKidBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull AppCompatTextView tvAddKid, @NonNull AppCompatTextView tvAddKidDes,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvExpiresIn,
      @NonNull AppCompatTextView tvGetHelp, @NonNull AppCompatTextView tvSend) {
    this.rootView = rootView;
    this.bg = bg;
    this.tvAddKid = tvAddKid;
    this.tvAddKidDes = tvAddKidDes;
    this.tvCode = tvCode;
    this.tvExpiresIn = tvExpiresIn;
    this.tvGetHelp = tvGetHelp;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddAnotherKidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root element are not turned into
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddAnotherKidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_another_kid, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddAnotherKidBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labelled block and skips the return; id still holds the ID of the
    // lookup that just failed.
    missingId: {
      id = R.id.bg;
      // The lookup searches below rootView, not rootView itself. The result is cast to the
      // variable's type, so a view with this ID but of another class fails with
      // ClassCastException.
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.tvAddKid;
      AppCompatTextView tvAddKid = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKid == null) {
        break missingId;
      }

      // Worked case: bg and tvAddKid are found but tvAddKidDes is absent. id is R.id.tvAddKidDes
      // at the break, so the message names it, whatever later IDs are missing.
      id = R.id.tvAddKidDes;
      AppCompatTextView tvAddKidDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddKidDes == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvExpiresIn;
      AppCompatTextView tvExpiresIn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresIn == null) {
        break missingId;
      }

      id = R.id.tvGetHelp;
      AppCompatTextView tvGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHelp == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogAddAnotherKidBinding((FrameLayout) rootView, bg, tvAddKid, tvAddKidDes,
          tvCode, tvExpiresIn, tvGetHelp, tvSend);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
