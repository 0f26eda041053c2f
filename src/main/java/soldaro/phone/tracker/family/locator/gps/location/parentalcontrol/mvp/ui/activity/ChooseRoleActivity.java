/*
 * Shows a list of seven family roles to pick from, with Dad preselected, and returns to
 * ParentListActivity when closed. Item clicks go to RoleItemClickListener, which is given this
 * activity; the close icon and the back key both end in onBackPressed.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.RoleItemClickListener;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityChooseRoleBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.RoleAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ChooseRolePresenter;

public final class ChooseRoleActivity extends BaseActivity<ChooseRolePresenter, ActivityChooseRoleBinding> {

    public static final int ROLE_NONE = 0;

    /**
     * Starts at 1 to match the Dad entry, the only bean built with true as its third argument.
     */
    public int selectedRole = 1;

    @Override
    public void init() {
        RecyclerView rvRole = binding.rvRole;
        RoleAdapter roleAdapter = new RoleAdapter();
        // Each Bean pairs a role number from 1 to 7 with its label; combined roles join several
        // strings with "/", so partner and spouse form one entry.
        roleAdapter.setData(CollectionsKt.listOf(
                new RoleAdapter.Bean(1, getString(R.string.dad), true),
                new RoleAdapter.Bean(2, getString(R.string.mom), false),
                new RoleAdapter.Bean(3, getString(R.string.son) + "/" + getString(R.string.daughter) + "/" + getString(R.string.child), false),
                new RoleAdapter.Bean(4, getString(R.string.grandparents), false),
                new RoleAdapter.Bean(5, getString(R.string.partner) + "/" + getString(R.string.spouse), false),
                new RoleAdapter.Bean(6, getString(R.string.friend), false),
                new RoleAdapter.Bean(7, getString(R.string.other_role), false)));
        roleAdapter.setOnItemClickListener(new RoleItemClickListener(this));
        rvRole.setAdapter(roleAdapter);

        ImageView ivClose = binding.ivClose;
        ViewExtKt.setDebouncedClickListener(ivClose, new Function0() {
            @Override
            public Object invoke() {
                onBackPressed();
                // A Kotlin Function0 must return a value, so Unit.INSTANCE stands for no result.
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onBackPressed() {
        //返回ParentListActivity
        Intent intent = new Intent(context, ParentListActivity.class);
        startActivity(intent);
        finish();
    }
}
