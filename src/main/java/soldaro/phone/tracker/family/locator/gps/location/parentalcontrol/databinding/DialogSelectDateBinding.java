/*
 * Binds the dialog_select_date layout, a ConstraintLayout root holding a third-party CalendarView
 * plus image and text views, into one object that does not change after creation. Both inflate
 * overloads create the layout and pass its root to bind. bind looks up seven children by id in
 * field order and either builds the binding or throws with the name of the first missing id.
 * Callers then reach the views through the public fields and the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

public final class DialogSelectDateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A com.haibin CalendarView; bind only locates it and leaves any calendar setup to the caller.
     */
    @NonNull
    public final CalendarView calendarView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLast;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvOk;

    /**
     * Stores the references as given, with no checks of its own; bind performs every null check
     * before calling it.
     */
    private DialogSelectDateBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView, @NonNull ConstraintLayout cl,
            @NonNull ImageView ivClose, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
            @NonNull TextView tvDate, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.cl = cl;
        this.ivClose = ivClose;
        this.ivLast = ivLast;
        this.ivNext = ivNext;
        this.tvDate = tvDate;
        this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has nothing to build layout params from, so the root's
        // own layout_width and layout_height are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false, so attaching, when asked for, happens through addView
        // below rather than inside inflate.
        View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a failed lookup throws with the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static DialogSelectDateBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in field order, calendarView first and tvOk last. The first null stops the
        // checks, so only one missing id is reported even if several are absent.
        missingId: {
            id = R.id.calendarView;
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLast;
            ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
            if (ivLast == null) {
                break missingId;
            }

            id = R.id.ivNext;
            ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            // Reached only with all seven views found; the cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new DialogSelectDateBinding((ConstraintLayout) rootView, calendarView, cl,
                    ivClose, ivLast, ivNext, tvDate, tvOk);
        }
        // Uses the view's own Resources to turn the id into a readable resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
