/*
 * Ignores its argument and returns Unit. ShareTempActivity observes shareText with its single
 * shared instance, and only a null or String argument passes the cast.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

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
