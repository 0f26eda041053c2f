/*
 * A bottom-anchored dialog where the user types a phone number, saves it, and can then place a
 * call. A text watcher checks the field on each change, and a valid number marks the save button
 * selected. The save click reads that selected state to decide between handing the number to the
 * save callback and showing a toast. The editing flag, shared by the watcher and the edit and save
 * clicks, switches the dialog between input mode and call mode. A global layout listener on the
 * window root raises the save button above the on-screen keyboard.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogHomeAddKidPhoneBinding;

public class MainAddPhoneDialog extends BaseDialog<DialogHomeAddKidPhoneBinding> {
    /**
     * Called with null, after the dialog is dismissed, when the call button is tapped.
     */
    public final ActionListener<String> callListener;
    /**
     * Receives the field's text when save is tapped while the button is in its selected, valid
     * state.
     */
    public final ActionListener<String> saveListener;
    public final String avatarUrl;
    /**
     * True while the number field is in input mode. It gates the clear button in the text watcher,
     * is cleared once a number is saved, and is set again by the edit button.
     */
    public boolean editing = true;
    /**
     * Makes the enter_number event fire only on the first text change in this dialog's life.
     */
    public boolean numberLogged = false;

    public static final int DEFAULT_INDEX = 0;

    public MainAddPhoneDialog(@NonNull BaseActivity context, ActionListener<String> callListener, ActionListener<String> saveListener) {
        super(context);
        this.callListener = callListener;
        this.saveListener = saveListener;

        avatarUrl = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.logEvent("phone_call_dialog_display", "main_page");

        Window window = this.window;
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        DialogUtils.applyWindowLayout(window, params, WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, window);
        setCanceledOnTouchOutside(true);

        // Taps on the full-screen root dismiss the dialog. The empty listener on the content panel
        // takes taps inside it, so they do not reach the root.
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.cl.setOnClickListener(v -> {});

        Glide.with(binding.ivAvatar)
                .load(avatarUrl)
                .placeholder(R.mipmap.ic_default_avatar)
                .into(binding.ivAvatar);
        // With phone null, the add-mode branch runs: the button reads add, the call group is
        // hidden and the field starts empty.
        String phone = null;
        if (!TextUtils.isEmpty(phone)) {
            Context context = getContext();
            String text = context.getString(R.string.not_set);
            throw new NullPointerException();
        } else {
            editing = true;
            binding.tvSave.setText(getContext().getString(R.string.add));
            binding.groupCall.setVisibility(View.GONE);
            binding.et.setText("");
        }

        // Clears any touch listener, so the field takes touches normally while editing.
        binding.et.setOnTouchListener(null);

        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (editing && !numberLogged) {
                    numberLogged = true;
                    AnalyticsTracker.logEvent("phone_call_dialog_click", "enter_number");
                }

                if (!TextUtils.isEmpty(s.toString())) {
                    // Accepts an optional leading plus followed by 5 to 13 digits: +12345 passes,
                    // while 1234 and 12-345 fail. The save button's selected state doubles as the
                    // validity flag read by the save click.
                    if (s.toString().matches("^[+]?[0-9]{5,13}$")) {
                        binding.tvSave.setSelected(true);
                        if (editing) {
                            binding.ivClear.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                }
                binding.tvSave.setSelected(false);
                if (editing) {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });


        binding.ivEdit.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("phone_call_dialog_click", "edit");
            editing = true;
            binding.et.setOnTouchListener(null);
            binding.groupCall.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.ivClear.setVisibility(View.VISIBLE);
            binding.tvSave.setText(getContext().getString(R.string.save));
        });

        binding.tvSave.setOnClickListener(v -> {
            // Tells add from save by the button's label, which onCreate sets to add and the edit
            // button changes to save.
            if (binding.tvSave.getText().toString().equals(context.getString(R.string.add))) {
                AnalyticsTracker.logEvent("phone_call_dialog_click", "add");
            } else {
                AnalyticsTracker.logEvent("phone_call_dialog_click", "save");
            }
            if (binding.tvSave.isSelected()) {
                String phoneNumber = binding.et.getText().toString();
                // Passes the raw field text, already checked by the watcher, then switches the
                // dialog to call mode.
                saveListener.onResult(phoneNumber);
                editing = false;
                binding.groupCall.setVisibility(View.VISIBLE);
                binding.tvSave.setVisibility(View.GONE);
                binding.ivClear.setVisibility(View.GONE);

            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.please_enter_valid_number), Toast.LENGTH_SHORT).show();
            }
        });

        binding.tvCall.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("phone_call_dialog_click", "call_now");
            // Dismisses first, then notifies the caller.
            dismiss();
            callListener.onResult(null);
        });

        binding.ivClear.setOnClickListener(v -> binding.et.setText(""));

        // parent view
        final View rootView = window.getDecorView().getRootView();
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Flips on every layout pass, so only alternate passes measure. setLayoutParams below
            // requests another layout, and the flag makes that follow-up pass a no-op instead of
            // recomputing.
            public boolean toggle = true;

            @Override
            public void onGlobalLayout() {
                if (toggle) {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);

                    final int screenHeight = rootView.getHeight();
                    // The part of the root below the visible frame is taken as the keyboard: a
                    // root of 2000 px with a visible bottom of 1200 gives 800.
                    final int keyboardHeight = screenHeight - r.bottom;

                    FrameLayout.LayoutParams clParams = (FrameLayout.LayoutParams) binding.cl.getLayoutParams();
                    ConstraintLayout.LayoutParams btnLayoutParams = (ConstraintLayout.LayoutParams) binding.tvSave.getLayoutParams();

                    final int bottom = binding.cl.getBottom();

                    // lift the save button above the keyboard when it covers the dialog
                    if (r.bottom <= binding.cl.getBottom() && keyboardHeight > 80) {
                        // When the keyboard reaches the panel's bottom edge and is taller than 80
                        // px, the margin becomes 8 dp plus its height, for example 8 dp plus 800
                        // px. Otherwise it falls back to 8 dp.
                        btnLayoutParams.bottomMargin = DimenUtils.dpToPx(8f) + keyboardHeight;
                    } else {
                        btnLayoutParams.bottomMargin = DimenUtils.dpToPx(8f);
                    }

                    binding.tvSave.setLayoutParams(btnLayoutParams);
                    toggle = false;
                } else {
                    toggle = true;
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        binding.tvSave.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.tvSave.getTop();
            }
        });
    }

}
