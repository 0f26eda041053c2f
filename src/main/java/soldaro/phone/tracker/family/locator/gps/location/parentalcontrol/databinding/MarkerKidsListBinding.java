/*
 * Wraps the marker_kids_list layout, whose ConstraintLayout root holds an arrow view, an image and
 * a time text, exposing each through a typed final field. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and pass the root to bind, which looks up the three
 * children in a fixed order and either builds the binding or throws naming the first child it
 * could not find.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class MarkerKidsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as a plain View, so the arrow's actual widget type can change in the layout without
     * changing this field.
     */
    @NonNull
    public final View arrow;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tvTime;

    private MarkerKidsListBinding(@NonNull ConstraintLayout rootView, @NonNull View arrow,
            @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tvTime) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.iv = iv;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerKidsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerKidsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attachToParent true with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.marker_kids_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerKidsListBinding bind(@NonNull View rootView) {
        // On a missing child view, id holds the id that could not be found.
        int id;
        // Lookups run arrow, then iv, then tvTime, and each overwrites id before searching; if
        // arrow and iv exist but tvTime does not, the break leaves id as R.id.tvTime, and later
        // views are never checked after a miss.
        missingId: {
            id = R.id.arrow;
            View arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvTime;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new MarkerKidsListBinding((ConstraintLayout) rootView, arrow, iv, tvTime);
        }
        // getResourceName converts the recorded id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
