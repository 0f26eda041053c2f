/*
 * Keeps typed references to the seventeen required child views of the activity_send_feedback
 * layout and its root. Inflation always goes through bind, which checks each view in turn and
 * passes them to the private constructor only when all were found. If any view is absent,
 * construction stops with a NullPointerException naming the first missing resource id, so code
 * holding a binding can use every field without null checks. The views are exposed as final public
 * fields and the root through getRoot.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class ActivitySendFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bgDes, bgQuestion and bgTop are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View bgDes;

  @NonNull
  public final View bgQuestion;

  @NonNull
  public final View bgTop;

  @NonNull
  public final AppCompatEditText etDes;

  /**
   * The found view is assigned to this FlexboxLayout type through the generic lookup, so the
   * layout element with this id must be a FlexboxLayout or a ClassCastException is thrown in bind.
   */
  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvAds;

  @NonNull
  public final AppCompatTextView tvAppCrash;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDifficultUse;

  @NonNull
  public final AppCompatTextView tvFailLocate;

  @NonNull
  public final AppCompatTextView tvFault;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTile;

  /**
   * Only bind calls this private constructor, after every lookup has returned non-null, which is
   * why no field here can hold null.
   */
  private ActivitySendFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDes,
      @NonNull View bgQuestion, @NonNull View bgTop, @NonNull AppCompatEditText etDes,
      @NonNull FlexboxLayout flexbox, @NonNull AppCompatImageView ivBack,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvAds,
      @NonNull AppCompatTextView tvAppCrash, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvDifficultUse, @NonNull AppCompatTextView tvFailLocate,
      @NonNull AppCompatTextView tvFault, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvSend,
      @NonNull AppCompatTextView tvTile) {
    this.rootView = rootView;
    this.bgDes = bgDes;
    this.bgQuestion = bgQuestion;
    this.bgTop = bgTop;
    this.etDes = etDes;
    this.flexbox = flexbox;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvAds = tvAds;
    this.tvAppCrash = tvAppCrash;
    this.tvDescription = tvDescription;
    this.tvDifficultUse = tvDifficultUse;
    this.tvFailLocate = tvFailLocate;
    this.tvFault = tvFault;
    this.tvOther = tvOther;
    this.tvQuestion = tvQuestion;
    this.tvSend = tvSend;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens in a separate addView call when
    // requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each of the seventeen lookups either sets the local and continues or breaks out with id
    // pointing at the view that failed; the order of these blocks decides which id appears in the
    // error when several are missing.
    missingId: {
      id = R.id.bgDes;
      View bgDes = ViewBindings.findChildViewById(rootView, id);
      if (bgDes == null) {
        break missingId;
      }

      id = R.id.bgQuestion;
      View bgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (bgQuestion == null) {
        break missingId;
      }

      id = R.id.bgTop;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      // etDes is the only field bound as an editable AppCompatEditText.
      id = R.id.etDes;
      AppCompatEditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is found with the same lookup on rootView as the other views.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAds;
      AppCompatTextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tvAppCrash;
      AppCompatTextView tvAppCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvAppCrash == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDifficultUse;
      AppCompatTextView tvDifficultUse = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultUse == null) {
        break missingId;
      }

      id = R.id.tvFailLocate;
      AppCompatTextView tvFailLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvFailLocate == null) {
        break missingId;
      }

      id = R.id.tvFault;
      AppCompatTextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tvOther;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTile;
      AppCompatTextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups, and the root is cast to
      // ConstraintLayout here, so a root of another type fails at this point.
      return new ActivitySendFeedbackBinding((ConstraintLayout) rootView, bgDes, bgQuestion, bgTop,
          etDes, flexbox, ivBack, scrollView, tvAds, tvAppCrash, tvDescription, tvDifficultUse,
          tvFailLocate, tvFault, tvOther, tvQuestion, tvSend, tvTile);
    }
    // The thrown message joins a fixed prefix with the resource name of the id that failed, for
    // example the resource name of tvTile if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
