/*
 * Binds the dialog_add_minutes layout: a FrameLayout root holding a background view, a
 * ConstraintLayout, a RecyclerView and a TextView, each exposed as a non-null final field. inflate
 * builds the view tree and hands the root to bind. bind looks up the four children in order and
 * constructs the holder only if all of them are present; otherwise it throws and names the missing
 * id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogAddMinutesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAddMinutes;

  private DialogAddMinutesBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout cl, @NonNull RecyclerView rv, @NonNull TextView tvAddMinutes) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.rv = rv;
    this.tvAddMinutes = tvAddMinutes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddMinutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddMinutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lends layout params. Attaching is left to addView so that bind gets the
    // root, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_minutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMinutesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAddMinutes;
      TextView tvAddMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMinutes == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogAddMinutesBinding((FrameLayout) rootView, bg, cl, rv, tvAddMinutes);
    }
    // For example, if rv is absent, bg and cl pass, id is left at R.id.rv, and the exception
    // reports that resource name; tvAddMinutes is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
