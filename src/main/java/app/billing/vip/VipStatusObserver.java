/*
 * An observable boolean that backs PurchaseState's VIP flag and reacts to each assignment.
 * afterChange writes the new value to CommonUtils.vip. When the value actually changed, it then
 * either asks PurchaseState's delegate handler to refresh or calls every registered
 * ChangeListener.
 */
package app.billing.vip;

import app.billing.purchase.Config;

import java.util.Iterator;
import java.util.Map;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ChangeListener;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VipStatusHandler;

public final class VipStatusObserver extends ObservableProperty {
	public final PurchaseState purchaseState;

	// Without a delegate, the registered listeners are notified instead.
	@Override
	public void afterChange(KProperty property, Object oldValue, Object newValue) {
		String decode = Config.decode(new byte[]{}, new byte[]{});
		Intrinsics.checkNotNullParameter(property, decode);
		// Both values arrive as Boolean objects from PurchaseState, so these unboxing casts hold
		// for values that it sets.
		boolean booleanValue = (Boolean) newValue;
		boolean booleanValue2 = (Boolean) oldValue;
		// the app's VIP answer (CommonUtils.isVip) follows the verified purchase
		CommonUtils.vip = booleanValue;
		// The delegate is read on every change, so a delegate assigned after construction takes
		// effect on the next change.
		VipStatusHandler vipStatusHandler = this.purchaseState.delegate;
		if (vipStatusHandler != null) {
			if (booleanValue2 != booleanValue) {
				vipStatusHandler.vipStatusRefresh();
			}
		} else {
			CallbackRegistry listeners = this.purchaseState.listeners;
			String name = property.getName();
			// The getClass call only forces a NullPointerException when the registry is null.
			listeners.getClass();
			Intrinsics.checkNotNullParameter(name, Config.decode(new byte[]{}, new byte[]{}));
			if (!Intrinsics.areEqual(Boolean.valueOf(booleanValue2), Boolean.valueOf(booleanValue))) {
				// HashMap iteration order is not defined, so listeners must not rely on being
				// called in the order they were registered.
				Iterator it = listeners.callbacks.entrySet().iterator();
				while (it.hasNext()) {
					((ChangeListener) ((Map.Entry) it.next()).getValue()).onChange();
				}
			}
		}
	}

	public VipStatusObserver(Object initialValue, PurchaseState purchaseState) {
		// The value stored here does not call afterChange.
		super(initialValue);
		this.purchaseState = purchaseState;
	}
}
