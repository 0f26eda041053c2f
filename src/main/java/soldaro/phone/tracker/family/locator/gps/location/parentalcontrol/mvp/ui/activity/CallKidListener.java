package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

/**
 * Call action from the phone dialog. It asks for CALL_PHONE before calling the given number.
 */
class CallKidListener implements soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ActionListener<java.lang.String> {
    public final soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidPhoneNumberClick owner;

    public CallKidListener(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.KidPhoneNumberClick owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(String str) {
        // str is the number chosen in the dialog. The false argument is passed through unchanged.
        // CallPermissionResultListener handles each permission outcome for this number.
        this.owner.activity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, false, new soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.CallPermissionResultListener(this, str));
    }
}
