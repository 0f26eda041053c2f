/*
 * Full-screen, centered dialog with two choices, bgPhoto and bgGallery. Each dismisses the dialog
 * and then runs the Runnable passed in the matching constructor position. ivClose closes it
 * through back-press handling without running either callback.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChooseGenderBinding;

public class ChooseGenderDialog extends BaseDialog<DialogChooseGenderBinding> {
    /**
     * Run after a tap on bgPhoto; it is the second constructor argument.
     */
    public final Runnable photoCallback;
    /**
     * Run after a tap on bgGallery; it is the third constructor argument.
     */
    public final Runnable galleryCallback;

    public ChooseGenderDialog(@NonNull BaseActivity activity,
                              final Runnable callback1, final Runnable callback2) {
        super(activity);
        photoCallback = callback1;
        galleryCallback = callback2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Both dimensions are MATCH_PARENT, so the dialog window fills the screen and its content
        // sits centered.
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        binding.bgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Dismissing first closes the dialog before the callback does its work, and the
                // callback runs even if the caller ignores the dialog afterwards.
                dismiss();
                photoCallback.run();
            }
        });
        binding.bgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                dismiss();
                galleryCallback.run();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // onBackPressed, rather than a direct dismiss(), lets the dialog's own back
                // handling decide how it closes.
                onBackPressed();
            }
        });
    }
}
