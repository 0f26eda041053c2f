/*
 * Opens the parent list. When the stored family role value is 0, it opens role selection instead.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

class ParentListClick implements android.view.View.OnClickListener {
    public final SetupKidActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        // PrefUserHabit.getInt is called with 0 alongside the key. When it returns 0,
        // ChooseRoleActivity opens, and the return stops ParentListActivity from opening as well.
        if (soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit.getInt(this.activity.context, 0, "SP_KEY_FAMILY_ROLE") == 0) {
            android.content.Intent intent = new android.content.Intent(this.activity.context, soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ChooseRoleActivity.class);
            this.activity.startActivity(intent);
            return;
        }
        android.content.Intent intent2 = new android.content.Intent(this.activity.context, soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ParentListActivity.class);
        this.activity.startActivity(intent2);
    }

    public ParentListClick(SetupKidActivity activity) {
        this.activity = activity;
    }
}
