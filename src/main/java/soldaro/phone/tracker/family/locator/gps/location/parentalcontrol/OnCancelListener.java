package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Cancel action of the privacy policy MessageDialog: the policy view is released.
 */
public final class OnCancelListener {
    public final PolicyContentView policyContentView;

    public OnCancelListener(PolicyContentView policyContentView) {
        this.policyContentView = policyContentView;
    }

    /**
     * The dialog argument is unused; the dialog is already cancelled, so only the policy view is
     * released.
     */
    public void onCancel(MessageDialog dialog) {
        policyContentView.destroy();
    }
}
