package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * No-op listener for the battery dialog's first button, which leaves the setting unchanged.
 */
class SetupKidActivity$5$1 implements soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.Object> {
    @Override
    public final void onResult(java.lang.String data) {
    }

    public SetupKidActivity$5$1() {
    }
}
