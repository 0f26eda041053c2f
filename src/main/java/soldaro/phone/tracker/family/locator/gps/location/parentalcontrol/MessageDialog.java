package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog made from a Builder: the builder's custom view above one button (textView). The button
 * runs onConfirmListener and closes the dialog; a cancel runs onCancelListener.
 */
public class MessageDialog extends Dialog {
    public final Builder builder;
    public final TextView textView;

    public MessageDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.customView != null) {
            // Height 0 with weight 1 lets the custom view take all height the button leaves.
            root.addView(builder.customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        textView = new TextView(builder.context);
        // 0 means no text was set, since 0 is never a valid resource id; the button then stays
        // blank.
        if (builder.buttonText != 0) {
            textView.setText(builder.buttonText);
        }
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm listener is read from the builder at click time and may be absent;
                // the dialog closes either way.
                if (MessageDialog.this.builder.onConfirmListener != null) {
                    MessageDialog.this.builder.onConfirmListener.onConfirm(MessageDialog.this);
                }
                // Dismissed after the callback, so the listener still sees an open dialog. A
                // dismiss is not a cancel, so the cancel listener does not run here.
                dismiss();
            }
        });
        root.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Both default to true in the Builder; cancelable false also makes the back key and
        // outside touch do nothing.
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        if (builder.onCancelListener != null) {
            setOnCancelListener(dialog -> MessageDialog.this.builder.onCancelListener.onCancel(MessageDialog.this));
        }
    }

    /**
     * Layout and cancel settings are read once by the dialog's constructor; only the confirm
     * listener is read again on each click.
     */
    public static class Builder {
        public final Context context;
        public View customView;
        public int buttonText;
        public OnConfirmListener onConfirmListener;
        public soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.OnCancelListener onCancelListener;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public void setCustomView(View customView) {
            this.customView = customView;
        }

        public void setButtonText(int buttonText) {
            this.buttonText = buttonText;
        }
    }
}
