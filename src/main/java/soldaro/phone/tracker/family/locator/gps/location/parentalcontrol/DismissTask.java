/*
 * Runnable that performs one of two deferred actions chosen by mode, passing its target, payload
 * and boolean flag through to the call. Mode 0 forwards all three to e4.a. Any other mode treats
 * the target as a DialogHostImpl, closes its showing dialog where the context allows, and then
 * reports the flag to the InterstitialCallback payload.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Dialog;
import android.content.Context;

public final class DismissTask implements Runnable {
    /**
     * Receiver of the action; the type it is cast to depends on mode.
     */
    public final Object target;
    public final Object payload;
    public final boolean flag;
    public final int mode;

    public DismissTask(final Object target, final InterstitialCallback payload, final boolean flag, final int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        final boolean flag = this.flag;
        final Object target = this.target;
        final Object payload = this.payload;
        // Mode 0 is the only special case, so every other value, not only 1, takes the dialog
        // path.
        switch (this.mode) {
            case 0: {
                com.inmobi.media.e4.a((com.inmobi.media.e4)target, (com.inmobi.media.md)payload, flag);
                return;
            }
            default: {
                final DialogHostImpl dialogHostImpl = (DialogHostImpl)target;
                final InterstitialCallback interstitialCallback = (InterstitialCallback)payload;
                try {
                    final Dialog dialog = dialogHostImpl.dialog;
                    final Context context = dialog.getContext();
                    // A dialog that is not showing is left alone, but the callback below still
                    // fires.
                    if (dialog.isShowing()) {
                        // With a null or restricted context the dialog is not dismissed. It is
                        // made cancelable by back press and by an outside touch instead, so the
                        // user can close it.
                        if (context != null && !context.isRestricted()) {
                            dialog.dismiss();
                        }
                        else {
                            dialog.setCancelable(true);
                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                }
                catch (Exception ex) {
                    // Failures while touching the dialog are printed and swallowed so that the
                    // callback still runs.
                    ex.printStackTrace();
                }
                // A null callback is allowed; the flag reaches onDismissed unchanged.
                if (interstitialCallback != null) {
                    interstitialCallback.onDismissed(flag);
                }
                return;
            }
        }
    }
}
