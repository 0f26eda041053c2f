/*
 * Shows the parent list: a block with the user's own binding date, plus a list of other parents.
 * init subscribes to two LiveData streams from ParentListPresenter, parentInfo and parentList.
 * Each subscription goes through a ParentListObserver tied to the activity's lifecycle. When
 * parentInfo emits null, the own block falls back to the add time of MainPresenter's current
 * child. Invite and back get debounced click handlers.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityParentListBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ParentEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.ParentAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.ParentListPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.TimeUtil;

public final class ParentListActivity extends BaseActivity<ParentListPresenter, ActivityParentListBinding> {
    public static final int defaultCode = 0;

    @Override
    public final void init() {
        LiveData liveData;
        LiveData<ParentEntity> liveData2;
        ParentListPresenter presenter = this.presenter;
        liveData2 = presenter.parentInfo;
        // The BaseActivity held in this.activity is the lifecycle owner, so LiveData stops
        // delivering to this observer once that owner is destroyed.
        BaseActivity owner = this.activity;
        liveData2.observe(owner, new ParentListObserver(new Function1() {
            @Override
            public final Object invoke(Object value) {
                // unit acts as a marker: it is set only when the entity branch ran, so the
                // fallback block below runs exactly when the emitted entity is null.
                Unit unit;
                ParentEntity entity = (ParentEntity) value;
                ParentListActivity activity = ParentListActivity.this;
                View clMe = activity.binding.clMe;
                // The own-info block is shown for every emission, null included.
                clMe.setVisibility(View.VISIBLE);
                if (entity != null) {
                    TextView tvInfo = activity.binding.tvInfo;
                    String string = activity.getString(R.string.the_binding_date_is);
                    Object[] formatArgs = new Object[1];
                    long addTime = entity.getAddTime();
                    formatArgs[0] = TimeUtil.formatDate(addTime);
                    // Arrays.copyOf with length 1 passes the single formatted date as the only
                    // format argument to the string resource.
                    String text = String.format(string, Arrays.copyOf(formatArgs, 1));
                    tvInfo.setText(text);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // No own binding record: fall back to the selected child's binding date
                    TextView tvInfo = activity.binding.tvInfo;
                    String string = activity.getString(R.string.the_binding_date_is);
                    Object[] formatArgs = new Object[1];
                    // currentChild is read once per emission, so a later change of the selected
                    // child does not refresh this text until parentInfo emits again.
                    ChildEntity child = MainPresenter.currentChild.getValue();
                    // Example: parentInfo emits null and no child is selected, so formatDate
                    // receives 0L.
                    long time = child != null ? child.getAddTime() : 0L;
                    formatArgs[0] = TimeUtil.formatDate(time);
                    String text = String.format(string, Arrays.copyOf(formatArgs, 1));
                    tvInfo.setText(text);
                }
                return Unit.INSTANCE;
            }
        }));
        liveData = presenter.parentList;
        BaseActivity owner2 = this.activity;
        liveData.observe(owner2, new ParentListObserver(new Function1() {
            @Override
            public final Object invoke(Object value) {
                // Same marker pattern: unit stays null only for a null list, which then just hides
                // the header.
                Unit unit;
                List list = (List) value;
                BaseActivity activity = ParentListActivity.this;
                if (list != null) {
                    // Example: an empty list hides the header but still installs an empty adapter,
                    // which clears rows shown earlier.
                    if (list.isEmpty()) {
                        View tvOther = ((ActivityParentListBinding) activity.binding).tvOther;
                        // The other-parents header is hidden when no other parents exist.
                        tvOther.setVisibility(View.GONE);
                    } else {
                        View tvOther = ((ActivityParentListBinding) activity.binding).tvOther;
                        tvOther.setVisibility(View.VISIBLE);
                    }
                    RecyclerView rvParents = ((ActivityParentListBinding) activity.binding).rvParents;
                    // A fresh ParentAdapter is built and set on every non-null emission, replacing
                    // whatever adapter the RecyclerView held; a null list leaves the old adapter
                    // in place.
                    ParentAdapter adapter = new ParentAdapter();
                    adapter.setItems(list);
                    adapter.notifyDataSetChanged();
                    rvParents.setAdapter(adapter);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    View tvOther = ((ActivityParentListBinding) activity.binding).tvOther;
                    tvOther.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            }
        }));
        TextView tvInvite = this.binding.tvInvite;
        // ViewExtKt's debounced listener takes a Kotlin Function0, so each handler returns
        // Unit.INSTANCE.
        ViewExtKt.setDebouncedClickListener(tvInvite, new Function0() {
            @Override
            public final Object invoke() {
                int defaultCode = ParentListActivity.defaultCode;
                ParentListActivity activity = ParentListActivity.this;
                BaseActivity owner = activity.activity;
                // The list is not finished, so back from InviteParentActivity returns to it.
                activity.startActivity(new Intent(owner, InviteParentActivity.class));
                return Unit.INSTANCE;
            }
        });
        AppCompatImageView ivBack = this.binding.ivBack;
        ViewExtKt.setDebouncedClickListener(ivBack, new Function0() {
            @Override
            public final Object invoke() {
                // The back icon goes through onBackPressed, so any override of that method in the
                // class hierarchy also applies to this button.
                ParentListActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }
}
