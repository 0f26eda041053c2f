package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import android.content.Intent;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the app usage screen. The date range stays null unless the intent carries
 * it; the presenter then shows today.
 */
public class AppUsageModel extends BaseModel {
    public String startDate;
    public String endDate;

    @Override
    public void loadData() {
        Intent intent = this.intent;
        // With no intent both dates keep their current values, null on a first load.
        if (intent != null) {
            // A missing extra gives null, so either date can be set without the other.
            startDate = intent.getStringExtra("startDate");
            endDate = intent.getStringExtra("endDate");
        }
    }
}
