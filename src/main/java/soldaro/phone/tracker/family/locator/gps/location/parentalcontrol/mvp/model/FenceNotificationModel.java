package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model;

import android.content.Intent;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseModel;

/**
 * Model of the fence notification screen: the child whose notifications it shows, from the
 * EXTRA_CHILD_ID extra that FenceListActivity and NotificationService put.
 */
public class FenceNotificationModel extends BaseModel {
    public String childId;

    @Override
    public void loadData() {
        Intent intent = this.intent;
        if (intent != null) {
            // The key must match the one the senders put; without the extra, childId stays null.
            childId = intent.getStringExtra("EXTRA_CHILD_ID");
        }
    }
}
