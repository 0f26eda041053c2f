package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Holds the views of the dialog_loading layout, rooted in a FrameLayout.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Never null once bind returns, since bind throws instead of leaving it unset.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  private DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieLoading) {
    this.rootView = rootView;
    this.lottieLoading = lottieLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by inflate itself; parent is used for layout params only.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID first, so a break carries the missing view's ID out of the block.
    missingId: {
      id = R.id.lottie_loading;
      // The lookup skips rootView itself, so the ID must sit on a child, not on the root
      // FrameLayout.
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // Casting assumes a FrameLayout root; any other root type throws ClassCastException.
      return new DialogLoadingBinding((FrameLayout) rootView, lottieLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException names the first required view the layout did not contain.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
