/*
 * Runnable that, for mode 0, passes its holder and flag to a static method of another class, and
 * for any other mode shows a consent prompt dialog on the prompt's activity. The prompt's showing
 * flag guards against a second dialog: it is cleared when there is no usable activity or the flag
 * is false, and the dialog path only runs while it is false. Button texts come from
 * ConsentTextRepository, and a mandatory prompt gets no negative button and cannot be cancelled.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

public final class ConsentDialogTask implements Runnable {
    /**
     * Picks the branch in run: 0 for the static call, anything else for the prompt dialog.
     */
    public final int mode;
    /**
     * In the prompt path, false means no dialog is shown and the showing flag is cleared.
     */
    public final boolean cancelable;
    public final Object holder;
    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sg.i((com.applovin.impl.sg) holder, cancelable);
                return;
            default:
                ConsentPrompt consentDialog = ((ConsentPromptHolder) holder).prompt;
                // No dialog can be shown without a live activity in the reference, or when the
                // flag is false; either way showing is reset, so a later run can reach the dialog
                // path again.
                if ((consentDialog.activityRef == null || consentDialog.activityRef.get() == null) || !cancelable) {
                    // the decoded text is not used
                    byte[] message = {68, 33, -44, 76, -121, 63, 41, -40, 71, 45, -38, 79, -93, 111, 42, -27, 88, 62,
                            -6, 75, -74, 26, 41, -23, 86, 61, -34, 27, -88, 32, 45, -83, 68, 33, -44, 76, -26};
                    byte[] mask = {55, 73, -69, 59, -58, 79, 89, -115};
                    for (int i = 0, j = 0; i < 37; i++, j++) {
                        if (j >= 8) {
                            j = 0;
                        }
                        message[i] ^= mask[j];
                    }
                    new String(message, StandardCharsets.UTF_8);
                    consentDialog.showing.set(false);
                } else {
                    // the decoded text is not used
                    byte[] message = {100, 68, -44, 106, -98, -55, 118, -109, 103, 72, -38, 105, -70, -103, 117, -82,
                            120, 91, -6, 109, -81, -20, 118, -94, 118, 88, -34, 61, -74, -54, 85, -82, 120, 91, -46,
                            115, -72, -103, 59, -26};
                    byte[] mask = {23, 44, -69, 29, -33, -71, 6, -58};
                    for (int i = 0, j = 0; i < 40; i++, j++) {
                        if (j >= 8) {
                            j = 0;
                        }
                        message[i] ^= mask[j];
                    }
                    new String(message, StandardCharsets.UTF_8);
                    consentDialog.showing.get();
                    // Only proceeds when no prompt is marked as showing.
                    if (!consentDialog.showing.get()) {
                        Activity activity = consentDialog.activityRef.get();
                        byte[] message2 = {-52, -14, -47, -110, 126, -103, 123, -9, -97, -17, -50, -127, 63, -116,
                                110, -89, -56, -13, -54, -115, 126, -117, 111, -20, -97, -2, -41, -124, 50, -105, 108};
                        byte[] mask2 = {-65, -102, -66, -27, 94, -8, 11, -121};
                        for (int i = 0, j = 0; i < 31; i++, j++) {
                            if (j >= 8) {
                                j = 0;
                            }
                            message2[i] ^= mask2[j];
                        }
                        new String(message2, StandardCharsets.UTF_8);
                        // A destroyed, finishing or restricted activity cannot host the dialog, so
                        // the flag is cleared instead.
                        if (activity == null || activity.isDestroyed() || activity.isFinishing() || activity.isRestricted()) {
                            consentDialog.showing.set(false);
                        } else {
                            androidx.appcompat.app.AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(activity);
                            // Mandatory prompts cannot be cancelled; the same rule is applied
                            // again to the created dialog below, together with touches outside it.
                            builder.setCancelable(!consentDialog.isMandatory());
                            // Texts are fetched again before each use; a null result gives an
                            // empty string instead of a failure.
                            SchemeItemData schemeItemData = ConsentTextRepository.getInstance().getTexts(activity);
                            builder.setTitle(schemeItemData != null ? schemeItemData.title : "");
                            schemeItemData = ConsentTextRepository.getInstance().getTexts(activity);
                            builder.setMessage(schemeItemData != null ? schemeItemData.message : "");
                            schemeItemData = ConsentTextRepository.getInstance().getTexts(activity);
                            builder.setPositiveButton(schemeItemData != null ? schemeItemData.positiveText : "", new DialogClickListener(1, consentDialog, activity));
                            // A mandatory prompt offers only the positive button.
                            if (!consentDialog.isMandatory()) {
                                schemeItemData = ConsentTextRepository.getInstance().getTexts(activity);
                                builder.setNegativeButton(schemeItemData != null ? schemeItemData.negativeText : "", new NegativeClickListener(consentDialog, activity));
                            }
                            // Any earlier dialog still on screen is dismissed before the field is
                            // overwritten, so only one stays attached.
                            if (consentDialog.dialog != null && consentDialog.dialog.isShowing()) {
                                consentDialog.dialog.dismiss();
                                consentDialog.dialog = null;
                            }
                            consentDialog.dialog = builder.create();
                            // Both listeners are given the prompt object.
                            consentDialog.dialog.setOnDismissListener(new PromptDismissListener(consentDialog));
                            consentDialog.dialog.setOnShowListener(new PromptShowListener(consentDialog));
                            consentDialog.dialog.setCancelable(!consentDialog.isMandatory());
                            consentDialog.dialog.setCanceledOnTouchOutside(!consentDialog.isMandatory());
                            consentDialog.dialog.show();
                            // -1 and -2 are the platform's positive and negative button ids, read
                            // after show(); setAllCaps(false) keeps each text in the case the
                            // repository gives it.
                            TextView confirmButton = ((androidx.appcompat.app.AlertDialog) consentDialog.dialog).getButton(-1);
                            if (confirmButton != null) {
                                confirmButton.setAllCaps(false);
                            }
                            TextView cancelButton = ((androidx.appcompat.app.AlertDialog) consentDialog.dialog).getButton(-2);
                            if (cancelButton != null) {
                                cancelButton.setAllCaps(false);
                            }
                        }
                        // Counted whenever showing was false, including the case where the
                        // activity was unusable and nothing appeared.
                        consentDialog.showCount++;
                    }
                }
                return;
        }
    }

    /**
     * Argument order differs from the field names: task becomes holder and flag becomes the
     * cancelable field.
     */
    public ConsentDialogTask(int mode, Object task, boolean flag) {
        this.mode = mode;
        this.holder = task;
        this.cancelable = flag;
    }
}
