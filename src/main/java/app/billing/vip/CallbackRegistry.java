/*
 * Keeps one change listener per Context in a HashMap. VipStatusObserver walks these entries and
 * calls onChange when the VIP flag changes and no delegate handler is set.
 */
package app.billing.vip;

import app.billing.purchase.Config;

import android.content.Context;

import java.util.HashMap;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackRegistry<T> {
	public final HashMap<Context, ChangeListener<T>> callbacks = new HashMap<>();

	/**
	 * A second registration for the same Context replaces the earlier listener, because put
	 * overwrites it. A null context or listener is rejected before storing.
	 */
	public final void register(Context context, ChangeListener<T> listener) {
		String decode = Config.decode(new byte[]{}, new byte[]{});
		Intrinsics.checkNotNullParameter(context, decode);
		String decode2 = Config.decode(new byte[]{}, new byte[]{});
		Intrinsics.checkNotNullParameter(listener, decode2);
		this.callbacks.put(context, listener);
	}
}
