/*
 * Receives the outcome of a phone-call permission request for one number. If granted, it places
 * the call directly and flags the activity to ask about the call on return. If rejected, it falls
 * back to CommonUtils.dialNumber, and if cancelled it does nothing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class CallPermissionResultListener implements soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.permission.PermissionUtils.PermissionsResultListener {
    public final soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.CallKidListener owner;
    public final String phoneNumber;

    @Override
    public final void onCancelled() {
    }

    public CallPermissionResultListener(soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.CallKidListener owner, String str) {
        this.owner = owner;
        this.phoneNumber = str;
    }

    @Override
    public final void onRejected() {
        // Without the permission, the number is handed to CommonUtils.dialNumber instead.
        // pendingCallReturn is left untouched, so no follow-up dialog appears.
        soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils.dialNumber(this.owner.owner.activity.context, this.phoneNumber);
    }

    @Override
    public final void onGranted() {
        android.content.Intent intent = new android.content.Intent("android.intent.action.CALL");
        intent.setData(android.net.Uri.parse("tel:" + this.phoneNumber));
        this.owner.owner.activity.startActivity(intent);
        // Raising the flag lets SetupKidActivity.onResume show KidNotAnswerCallDialog once, when
        // the user comes back from the call.
        this.owner.owner.activity.pendingCallReturn = true;
    }
}
