/*
 * Completion callback for ReferrerUtil.fetchReferrer that does nothing; invoke always returns
 * null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import kotlin.jvm.functions.Function0;

class NoOpReferrerDoneCallback implements Function0 {
    public NoOpReferrerDoneCallback() {
    }

    @Override
    public Object invoke() {
        return null;
    }
}
