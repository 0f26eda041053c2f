package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Button action of the privacy policy MessageDialog: the dialog closes and the policy view is
 * released.
 */
public final class OnConfirmListener {
    public final PolicyContentView policyContentView;

    public OnConfirmListener(PolicyContentView policyContentView) {
        this.policyContentView = policyContentView;
    }

    /**
     * Closing is left to MessageDialog, which dismisses after this returns; only the view is
     * released here.
     */
    public void onConfirm(MessageDialog dialog) {
        policyContentView.destroy();
    }
}
