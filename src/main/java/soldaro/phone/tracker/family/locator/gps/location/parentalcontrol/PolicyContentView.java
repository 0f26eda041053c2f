package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.webkit.WebView;

/**
 * The privacy policy page shown inside a MessageDialog. The policy address is not in this tree, so
 * the view loads nothing by itself; OnConfirmListener and OnCancelListener release it when the
 * dialog closes.
 */
public class PolicyContentView extends WebView {
    /**
     * Only the Context constructor exists, so this view cannot be inflated from XML, which needs
     * the (Context, AttributeSet) one.
     */
    public PolicyContentView(Context context) {
        super(context);
    }
}
