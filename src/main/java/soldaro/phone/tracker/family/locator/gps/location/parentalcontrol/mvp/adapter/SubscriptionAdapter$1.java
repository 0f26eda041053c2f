/*
 * Row click handler for the subscription list: it reports the holder's adapter position, read at
 * click time, together with the product bound to that row, to the adapter's listener.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter;

import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.bean.SubscriptionBean;

class SubscriptionAdapter$1 implements View.OnClickListener {

    public final SubscriptionAdapter adapter;
    public final SubscriptionBean bean;
    public final SubscriptionAdapter.ViewHolder holder;

    public SubscriptionAdapter$1(SubscriptionAdapter adapter, SubscriptionBean bean, SubscriptionAdapter.ViewHolder holder)
    {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.itemClickListener.onItemClick(this.holder.getAdapterPosition(), this.bean);
    }
}
