package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Function1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Lambda;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Unit;

/**
 * Observer body that ignores every value. A single shared INSTANCE serves all uses.
 */
final class EmptyStringConsumer extends Lambda implements Function1 {
	public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

	public EmptyStringConsumer() {
		super(1);
	}

	@Override
	public Object invoke(Object value) {
		String it = (String) value;
		return Unit.INSTANCE;
	}
}
