/*
 * Full-screen, centered dialog offering two avatar sources. A tap on either one dismisses the
 * dialog and then runs the matching Runnable given to the constructor. ivClose closes the dialog
 * through back-press handling.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChooseAvatarBinding;

public class ChooseAvatarDialog extends BaseDialog<DialogChooseAvatarBinding> {
    /**
     * Run after a tap on bgPhoto.
     */
    public final Runnable photoCallback;
    /**
     * Run after a tap on bgGallery.
     */
    public final Runnable galleryCallback;

    public ChooseAvatarDialog(@NonNull Activity activity,
                              final Runnable callback1, final Runnable callback2) {
        super(activity);
        photoCallback = callback1;
        galleryCallback = callback2;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        binding.bgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The dialog is dismissed before the callback runs, so whatever the callback opens
                // is not covered by this dialog.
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
            public final void onClick(View v) {
                // Goes through the dialog's back handling, which closes it without running either
                // callback.
                onBackPressed();
            }
        });
    }
}
