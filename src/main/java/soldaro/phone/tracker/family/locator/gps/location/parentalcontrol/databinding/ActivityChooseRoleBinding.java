/*
 * Binds the activity_choose_role layout to typed fields for an ImageView, a RecyclerView and a
 * TextView. inflate builds the view tree and calls bind, which finds these three children by id in
 * order and passes them to the private constructor. If any of them is absent, bind throws instead,
 * naming the first id it could not find. The root is kept private and returned by getRoot.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivityChooseRoleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TextView tvTitle;

  private ActivityChooseRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRole, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRole = rvRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and parent only
    // supplies layout parameters; attaching happens on the next line, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseRoleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivClose;
      // If ivClose is missing, id stays R.id.ivClose and the break skips both later lookups.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvRole;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityChooseRoleBinding((ConstraintLayout) rootView, ivClose, rvRole, tvTitle);
    }
    // Builds the message from the resource name of the id held at the break; for example, when
    // only rvRole is absent it names the rvRole entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
