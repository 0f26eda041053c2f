/*
 * Bottom sheet that opens fully expanded over a transparent window and offers two actions: one
 * starts ShareTempActivity and the other starts InviteParentActivity, both through debounced click
 * listeners, while tapping the sheet's root view dismisses it. The activity passed in is kept as
 * the context for those launches.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseBottomSheetDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogShareLocationBinding;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.InviteParentActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ShareTempActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public final class ShareLocationDialog extends BaseBottomSheetDialog<DialogShareLocationBinding> {
    public final Context context;
    public static final int DEFAULT_FLAGS = 0;

    public ShareLocationDialog(BaseActivity mContext) {
        super(mContext, 0);
        context = mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up Material's own bottom-sheet container; BottomSheetBehavior.from below throws
        // IllegalArgumentException if that view has no BottomSheetBehavior inside a
        // CoordinatorLayout.
        FrameLayout sheetContainer = getDelegate().findViewById(R.id.design_bottom_sheet);
        // Clearing the container's default background leaves only the layout's own background
        // visible.
        sheetContainer.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheetContainer);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With fit-to-contents the expanded sheet is only as tall as its content, and there is no
        // separate half-expanded step.
        behavior.setFitToContents(true);
        DialogUtils.applyTransparentWindow(getWindow());

        binding.getRoot().setOnClickListener(v -> dismiss());

        ViewExtKt.setDebouncedClickListener(binding.bgShareTemp, () -> {
                    context.startActivity(new Intent(context, ShareTempActivity.class));
                    // The listener is a Kotlin function returning Unit, so the Java lambda must
                    // return Unit.INSTANCE.
                    return Unit.INSTANCE;
                }
        );

        ViewExtKt.setDebouncedClickListener(binding.tvInviteAnother, () -> {
            context.startActivity(new Intent(context, InviteParentActivity.class));
            return Unit.INSTANCE;
        });
    }
}
