/*
 * Shows a centered dialog for editing a name, pre-filled with initialName, that passes a non-empty
 * result to saveListener on save. A text watcher shows the clear icon only while the field has
 * text. A global layout listener adds a bottom margin to the content when the visible window frame
 * nears its bottom edge, as when the soft keyboard opens.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogRenameKidBinding;

/**
 * Holds only the starting text and the save callback; the window and binding come from BaseDialog.
 */
public class RenameDialog extends BaseDialog<DialogRenameKidBinding> {
    public final ActionListener<String> saveListener;
    public final String initialName;

    public RenameDialog(@NonNull BaseActivity activity, String initialName, ActionListener<String> saveListener) {
        super(activity);
        this.initialName = initialName;
        this.saveListener = saveListener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.window;
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(window, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(true);
        DialogRenameKidBinding binding = this.binding;
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString())) {
                    binding.ivClear.setVisibility(View.GONE);
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        // Set after the watcher is attached, so the watcher also sets the clear icon's visibility
        // for the starting text.
        binding.et.setText(initialName);
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = binding.et.getText().toString();
                // An empty name closes the dialog without calling saveListener; a non-empty name
                // is passed on, and the dialog stays open unless the listener closes it.
                if (TextUtils.isEmpty(name)) {
                    dismiss();
                } else {
                    saveListener.onResult(name);
                }
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field triggers the watcher, which hides the clear icon.
                binding.et.setText("");
            }
        });
        final View rootView = window.getDecorView().getRootView();

// Set global layout listener
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Alternates on every layout pass: setLayoutParams below causes another pass, which is
            // skipped and re-arms the flag, so a margin change does not trigger itself endlessly.
            private boolean active = true;

            @Override
            public void onGlobalLayout() {
                if (active) {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);

                    FrameLayout.LayoutParams param = (FrameLayout.LayoutParams) binding.cl.getLayoutParams();
                    int visibleHeight = r.bottom;
                    int paddingBottom = 72; // 72px
                    // Example: with r.bottom 1200 and cl bottom 1150, 1200 <= 1222 sets a 72-pixel
                    // margin; with r.bottom 2000 the margin goes back to 0. The value is raw
                    // pixels, not density-scaled.
                    if (visibleHeight <= binding.cl.getBottom() + paddingBottom) {
                        param.bottomMargin = paddingBottom;
                    } else {
                        param.bottomMargin = 0;
                    }
                    binding.cl.setLayoutParams(param); // Set the new parameters

                    // Toggle active state
                    active = false;
                } else {
                    active = true;
                }
            }
        });
    }
}
