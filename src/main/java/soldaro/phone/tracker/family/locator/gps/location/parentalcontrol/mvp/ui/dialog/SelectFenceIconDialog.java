/*
 * Shows a centred, full-screen picker of fence icons and hands the chosen icon type to a
 * caller-supplied function when the user confirms. The starting icon type goes to
 * FenceIconAdapter, which holds the current choice in its selectedIconType field. The done button
 * reads that field only after it has dismissed the dialog. The close icon reports nothing, and
 * tapping outside the dialog does not cancel it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogSelectFenceIconBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.FenceIconAdapter;

public final class SelectFenceIconDialog extends BaseDialog<DialogSelectFenceIconBinding> {
    public final Context context;
    /**
     * The icon shown as selected when the picker opens; it is passed unchanged to the adapter.
     */
    public final FenceEntity.IconType iconType;
    /**
     * Gets the adapter's selection on done and is never called from the close icon.
     */
    public final Function1<FenceEntity.IconType, Unit> onIconSelected;

    /**
     * The activity is kept as the Context used to look up the title and button strings.
     */
    public SelectFenceIconDialog(BaseActivity context, FenceEntity.IconType iconType, Function1 onIconSelected) {
        super(context);
        this.context = context;
        this.iconType = iconType;
        this.onIconSelected = onIconSelected;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.CENTER;
        // Stretches the window to fill the screen in both directions, with the centre gravity set
        // just above.
        DialogUtils.applyWindowLayout(window, attributes, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        // Outside taps are ignored, so the close icon and the done button are the dialog's own
        // ways out.
        setCanceledOnTouchOutside(false);

        DialogSelectFenceIconBinding binding = this.binding;
        binding.tvTitle.setText(this.context.getString(R.string.please_select));
        // A new adapter is made on each onCreate, and ConfirmAction captures it to read the
        // selection at the moment done is tapped.
        FenceIconAdapter adapter = new FenceIconAdapter(this.iconType);
        binding.rvIcon.setAdapter(adapter);
        binding.tvOk.setText(this.context.getString(R.string.done));

        ImageView ivClose = binding.ivClose;
        // The Kotlin check throws if the binding holds no close view, before any listener is
        // attached.
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // Closes the dialog without reporting a selection
        final class CloseAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SelectFenceIconDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public CloseAction() {
                super(0);
            }
        }
        ViewExtKt.setDebouncedClickListener(ivClose, new CloseAction());
        AppCompatTextView tvOk = binding.tvOk;
        Intrinsics.checkNotNullExpressionValue(tvOk, "tvOk");
        // Closes the dialog and reports the icon currently selected in the adapter
        final class ConfirmAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                SelectFenceIconDialog selectFenceIconDialog = SelectFenceIconDialog.this;
                // The dialog is dismissed before the callback runs, and the adapter's value is
                // handed on without any check.
                selectFenceIconDialog.dismiss();
                FenceEntity.IconType iconType = adapter.selectedIconType;
                selectFenceIconDialog.onIconSelected.invoke(iconType);
                return Unit.INSTANCE;
            }

            public ConfirmAction() {
                super(0);
            }
        }
        ViewExtKt.setDebouncedClickListener(tvOk, new ConfirmAction());
    }
}
