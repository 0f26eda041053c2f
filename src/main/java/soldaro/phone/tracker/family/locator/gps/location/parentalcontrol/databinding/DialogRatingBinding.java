/*
 * Holds typed references to the views of the dialog_rating layout so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * looks up each required child by id in field order and passes them all to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Once built, the
 * instance does not change: every field is final and non-null, and getRoot returns the
 * ConstraintLayout that was bound.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogRatingBinding implements ViewBinding {
    /**
     * Kept private; outside code reaches the root only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout helper found by id like the other children; this class only null-checks
     * and stores it.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final View bg;

    @NonNull
    public final View bgTop;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final LottieAnimationView lottieLine;

    /**
     * bind sets no animation on either Lottie view; it only finds them by id.
     */
    @NonNull
    public final LottieAnimationView lottieStar;

    /**
     * Only located here; this code attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView rvStar;

    @NonNull
    public final AppCompatTextView tvBestChoice;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvFeedback;

    @NonNull
    public final AppCompatTextView tvRate;

    @NonNull
    public final AppCompatTextView tvRateOnGoogle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
            @NonNull View bg, @NonNull View bgTop, @NonNull AppCompatImageView ivTop,
            @NonNull LottieAnimationView lottieLine, @NonNull LottieAnimationView lottieStar,
            @NonNull RecyclerView rvStar, @NonNull AppCompatTextView tvBestChoice,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvFeedback,
            @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRateOnGoogle,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.bg = bg;
        this.bgTop = bgTop;
        this.ivTop = ivTop;
        this.lottieLine = lottieLine;
        this.lottieStar = lottieStar;
        this.rvStar = rvStar;
        this.tvBestChoice = tvBestChoice;
        this.tvDes = tvDes;
        this.tvFeedback = tvFeedback;
        this.tvRate = tvRate;
        this.tvRateOnGoogle = tvRateOnGoogle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is created detached and gets no layout params built from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false here, even when attaching is requested; a given parent
        // still lets the inflater build matching layout params for the root, and attaching is done
        // below by hand.
        View root = inflater.inflate(R.layout.dialog_rating, parent, false);
        // attachToParent true with a null parent calls addView on null and throws
        // NullPointerException, so the two arguments must agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRatingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so when a break leaves the block, id still names
        // the view that was not found. The return inside the block is reached only when all
        // thirteen children exist.
        missingId: {
            id = R.id.barrier;
            // findChildViewById searches the views below rootView and returns null when none
            // carries the id. The typed local then casts the match.
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.bgTop;
            View bgTop = ViewBindings.findChildViewById(rootView, id);
            if (bgTop == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.lottieLine;
            LottieAnimationView lottieLine = ViewBindings.findChildViewById(rootView, id);
            if (lottieLine == null) {
                break missingId;
            }

            id = R.id.lottieStar;
            LottieAnimationView lottieStar = ViewBindings.findChildViewById(rootView, id);
            if (lottieStar == null) {
                break missingId;
            }

            id = R.id.rvStar;
            RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
            if (rvStar == null) {
                break missingId;
            }

            id = R.id.tvBestChoice;
            AppCompatTextView tvBestChoice = ViewBindings.findChildViewById(rootView, id);
            if (tvBestChoice == null) {
                break missingId;
            }

            id = R.id.tvDes;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvRate;
            AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvRateOnGoogle;
            AppCompatTextView tvRateOnGoogle = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOnGoogle == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of another type
            // throws ClassCastException even after every lookup has succeeded.
            return new DialogRatingBinding((ConstraintLayout) rootView, barrier, bg, bgTop, ivTop,
                    lottieLine, lottieStar, rvStar, tvBestChoice, tvDes, tvFeedback, tvRate,
                    tvRateOnGoogle, tvTitle);
        }
        // Turns the numeric id into its resource name. For example, a tree missing only tvRate
        // fails with the name of R.id.tvRate, and tvRateOnGoogle and tvTitle are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and of both inflate overloads
        // never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
