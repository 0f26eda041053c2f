/*
 * Focuses the dialog's input view and then asks the input method manager to show the soft keyboard
 * for it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final MessageDialog owner;

    public final MessageDialog.Builder holder;

    public ShowKeyboardRunnable(MessageDialog messageDialog, MessageDialog.Builder builder) {
        this.owner = messageDialog;
        this.holder = builder;
    }

    @Override
    public final void run() {
        this.owner.inputView.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) this.holder.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, in which case only the focus request takes effect.
        if (inputMethodManager != null)
            inputMethodManager.showSoftInput(this.owner.inputView, 1);
    }
}
