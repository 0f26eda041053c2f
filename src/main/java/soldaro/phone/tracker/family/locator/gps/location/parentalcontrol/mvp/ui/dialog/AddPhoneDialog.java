/*
 * Shows a dialog for viewing, entering, saving and calling one phone number. When the given number
 * is non-empty and differs from the "not set" string, the dialog opens read-only with the call
 * controls shown; otherwise it opens in editing mode with an Add button. The editing flag is
 * shared by the text watcher, the edit button and the save button, and it decides whether the
 * clear icon follows the input's validity. Save passes the text to onSaveClick only when the input
 * is valid, then returns to read-only mode. A layout listener lifts the card above the soft
 * keyboard.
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
import android.widget.Toast;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogAddKidPhoneBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;

public class AddPhoneDialog extends BaseDialog<DialogAddKidPhoneBinding> {
    /**
     * Number shown at start; empty or equal to the "not set" string means the dialog opens in
     * editing mode.
     */
    public final String           phoneNumber;
    public final ActionListener<String>   onCallClick;
    public final ActionListener<String> onSaveClick;
    /**
     * True while the field accepts touches; the text watcher changes the clear icon only in this
     * state.
     */
    public boolean        editing    = true;
    /**
     * Makes the "enter_number" event fire at most once per dialog instance, on the first text
     * change while editing.
     */
    public boolean        enterNumberLogged = false;

    public AddPhoneDialog(@NonNull BaseActivity context,
                          String phoneNumber,
                          ActionListener<String> onCallClick,
                          ActionListener<String> onSaveClick) {
        super(context);
        this.phoneNumber = phoneNumber;
        this.onCallClick = onCallClick;
        this.onSaveClick = onSaveClick;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.logEvent("phone_call_dialog_display","set_up_my_kid_page");
        Window           window       = this.window;
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        window.setAttributes(wlp);
        // The height of 2000dp is converted to pixels, so the window
        // covers the screen and a tap on the root area can dismiss it.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DimenUtils.dpToPx(2000.0f));
        DialogUtils.applyTransparentWindow(window);
        setCanceledOnTouchOutside(true);

        binding.getRoot().setOnClickListener(v -> dismiss());
        // An empty listener makes the card clickable, so taps on it are consumed there and never
        // reach the root listener that dismisses.
        binding.cl.setOnClickListener(v -> {
        });

        String         phone           = phoneNumber;
        if (!TextUtils.isEmpty(phone) && !phone.equals(getContext().getString(R.string.not_set))) {
            editing = false;
            binding.tvSave.setVisibility(View.GONE);
            binding.groupCall.setVisibility(View.VISIBLE);
            // Consume touches so the saved number cannot be edited directly
            binding.et.setOnTouchListener((v, event) -> true);
            // The watcher is added only after this call, so this initial text does not run
            // validation and leaves tvSave unselected.
            binding.et.setText(phone);
        } else {
            editing = true;
            binding.tvSave.setText(getContext().getString(R.string.add));
            binding.groupCall.setVisibility(View.GONE);
            binding.et.setText("");
            binding.et.setOnTouchListener(null);
        }
        binding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable text) {
                if (editing&&!enterNumberLogged){
                    enterNumberLogged = true;
                    AnalyticsTracker.logEvent("phone_call_dialog_click","enter_number");
                }
                // Optional leading plus followed by 5 to 13 digits: "+1234567" passes, while
                // "1234", "+" or 14 digits fail.
                boolean b = !TextUtils.isEmpty(text.toString())
                            && text.toString().matches("^[+]?[0-9]{5,13}$");
                // The selected state of tvSave acts as the validity flag that the save handler
                // checks.
                if (b) {
                    binding.tvSave.setSelected(true);
                    if (editing) {
                        binding.ivClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.tvSave.setSelected(false);
                    if (editing) {
                        binding.ivClear.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Switches to editing: touches reach the field again, the call group hides, and the button
        // label becomes Save, which the save handler uses to pick its event.
        binding.ivEdit.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("phone_call_dialog_click","edit");
            editing = true;
            binding.et.setOnTouchListener(null);
            binding.groupCall.setVisibility(View.GONE);
            binding.tvSave.setVisibility(View.VISIBLE);
            binding.ivClear.setVisibility(View.VISIBLE);
            binding.tvSave.setText(getContext().getString(R.string.save));
        });
        binding.tvSave.setOnClickListener(view -> {
            // The add or save event is chosen by the button's current label, which is Add from the
            // initial empty state or Save after the edit button.
            if (binding.tvSave.getText().toString().equals(context.getString(R.string.add))){
                AnalyticsTracker.logEvent("phone_call_dialog_click","add");
            }else{
                AnalyticsTracker.logEvent("phone_call_dialog_click","save");
            }
            // Invalid or unvalidated input shows a toast and keeps the dialog in editing mode.
            if (binding.tvSave.isSelected()) {
                String str = binding.et.getText().toString();
                onSaveClick.onResult(str);
                editing = false;
                binding.tvSave.setVisibility(View.GONE);
                binding.groupCall.setVisibility(View.VISIBLE);
                // Blocks touches again so the saved number is read-only until the edit button is
                // pressed.
                binding.et.setOnTouchListener((v, event) -> true);
            } else {
                Toast.makeText(getContext(),
                            getContext().getString(R.string.please_enter_valid_number),
                            Toast.LENGTH_SHORT)
                        .show();
            }
        });
        binding.tvCall.setOnClickListener(v -> {
            AnalyticsTracker.logEvent("phone_call_dialog_click","call_now");
            dismiss();
            // The number is read from the field after dismiss, using the binding that the dialog
            // still holds.
            onCallClick.onResult(binding.et.getText().toString());
        });
        // Clearing runs the watcher, which deselects tvSave and, while editing, hides this icon.
        binding.ivClear.setOnClickListener(v -> binding.et.setText(""));

        // Lift the content above the soft keyboard when the keyboard covers it
        View rootView = window.getDecorView().getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Alternates between handling and skipping callbacks; the setLayoutParams call below
            // causes another layout pass, and that pass is skipped instead of adjusting again.
            public boolean processLayout = true;

            @Override
            public void onGlobalLayout() {
                if(processLayout){
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    // Part of the root hidden below the visible frame; for example, a root 2000 px
                    // tall with a visible bottom of 1200 gives 800.
                    int keyboardHeight = rootView.getHeight() - r.bottom;
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.cl.getLayoutParams();
                    // If the visible bottom is at or above the card's bottom, the keyboard covers
                    // the card, so the margin lifts it by the hidden height; otherwise the margin
                    // returns to 0.
                    if((r.bottom) <= binding.cl.getBottom()){
                        layoutParams.bottomMargin = keyboardHeight;
                    }else{
                        layoutParams.bottomMargin = 0;
                    }
                    binding.cl.setLayoutParams(layoutParams);
                    processLayout = false;
                }else{
                    processLayout = true;
                }
            }
        });
    }
}
