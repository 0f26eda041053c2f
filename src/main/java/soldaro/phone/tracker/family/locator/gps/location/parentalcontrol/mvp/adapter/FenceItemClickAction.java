/*
 * Click action for one fence row that hands the row's position and FenceEntity to
 * FenceListAdapter's listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;

final class FenceItemClickAction extends Lambda implements Function0 {
    public final FenceListAdapter adapter;

    public final FenceEntity entity;

    /**
     * The index at bind time, not read again at click time, so it is what the listener receives
     * even if rows have moved since.
     */
    public final int position;

    public FenceItemClickAction(FenceListAdapter adapter, FenceEntity entity, int position) {
        super(0);
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        OnItemClickListener onItemClickListener;
        onItemClickListener = this.adapter.listener;
        onItemClickListener.onItemClick(position, entity);
        // Function0 needs a return value, so Unit.INSTANCE stands for no result.
        return Unit.INSTANCE;
    }
}
