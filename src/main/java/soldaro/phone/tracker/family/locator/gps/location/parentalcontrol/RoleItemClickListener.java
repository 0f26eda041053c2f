package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.RoleAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.ChooseRoleActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

/**
 * A tapped role becomes the chosen one and is kept under SP_KEY_FAMILY_ROLE, so the parent list
 * entry of the kid settings opens the parent list from then on.
 */
public final class RoleItemClickListener implements OnItemClickListener<RoleAdapter.Bean> {
    public final ChooseRoleActivity activity;

    public RoleItemClickListener(ChooseRoleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position, Object item) {
        // The cast holds only while the adapter hands out RoleAdapter.Bean items; any other item
        // type throws ClassCastException here.
        RoleAdapter.Bean bean = (RoleAdapter.Bean) item;
        // The activity's field is set before the value is stored, so the screen and the preference
        // agree after each tap, and a repeated tap rewrites the same role.
        activity.selectedRole = bean.role;
        PrefUserHabit.putInt(activity, bean.role, "SP_KEY_FAMILY_ROLE");
    }
}
