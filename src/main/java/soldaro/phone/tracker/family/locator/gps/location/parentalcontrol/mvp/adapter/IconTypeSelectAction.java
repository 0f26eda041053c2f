/*
 * Click action for one icon cell that makes its type the adapter's selection.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.FenceEntity;

final class IconTypeSelectAction extends Lambda implements Function0 {
    public final FenceIconAdapter adapter;

    public final FenceEntity.IconType type;

    public IconTypeSelectAction(FenceIconAdapter adapter, FenceEntity.IconType type) {
        super(0);
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        FenceIconAdapter this_ = this.adapter;
        FenceEntity.IconType type = this.type;
        this_.getClass();
        // Throws if type is null. FenceIconAdapter builds this action with a constant from
        // IconType entries, so the selection stays non-null.
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this_.selectedIconType = type;
        // Rebinds every cell, since both the newly selected cell and the previously selected cell
        // must swap backgrounds.
        this_.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
