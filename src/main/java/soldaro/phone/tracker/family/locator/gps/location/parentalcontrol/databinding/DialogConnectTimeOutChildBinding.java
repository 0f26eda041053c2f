/*
 * Wraps the dialog_connect_time_out_child layout, a FrameLayout root holding a failure icon and
 * three text views: tvFail, tvFailDes and tvOk. Inflating always goes through bind, which finds
 * each child by id, throws on the first one absent, and passes the views to the private
 * constructor. getRoot returns the root that was passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogConnectTimeOutChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivFail;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvFailDes;

  @NonNull
  public final TextView tvOk;

  private DialogConnectTimeOutChildBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivFail, @NonNull TextView tvFail, @NonNull TextView tvFailDes,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.tvFail = tvFail;
    this.tvFailDes = tvFailDes;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConnectTimeOutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConnectTimeOutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is not forwarded, so the returned View is the layout root itself, which is what
    // bind must receive. parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_connect_time_out_child, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConnectTimeOutChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order ivFail, tvFail, tvFailDes, tvOk. A layout lacking both tvFail and
      // tvOk reports tvFail, because the block is left at the first failed lookup.
      id = R.id.ivFail;
      AppCompatImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvFailDes;
      TextView tvFailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFailDes == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogConnectTimeOutChildBinding((FrameLayout) rootView, ivFail, tvFail, tvFailDes,
          tvOk);
    }
    // When a break occurs, id holds the last id tried, which is the missing one. getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
