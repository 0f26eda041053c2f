/*
 * Click action for one search result row: the adapter creates one per bind holding that row's
 * place and position, and invoking it with no arguments (the arity 0 given to Lambda) hands both
 * to the adapter's item click listener and returns Unit.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.PlaceEntity;

final class SearchResultClick extends Lambda implements Function0 {
    public final PlaceEntity entity;

    public final int position;

    public final SearchLocationAdapter adapter;

    public SearchResultClick(SearchLocationAdapter searchAddressAdapter, final PlaceEntity placeEntity, final int position) {
        super(0);
        this.adapter = searchAddressAdapter;
        this.entity = placeEntity;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        adapter.itemClickListener.onItemClick(position, entity);
        return Unit.INSTANCE;
    }
}
