package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.DurationAdapter;

/**
 * Called by DurationDialog with the chosen DurationAdapter.Bean.
 */
final class DurationSelectedListener extends Lambda implements Function1 {
	public final ShareTempActivity activity;

	public DurationSelectedListener(ShareTempActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public Object invoke(Object duration) {
		// Throws if the dialog passes null. The millis are stored before loadChildLink runs,
		// so any recompute inside it sees the new duration. Reversing the two calls would
		// recompute with the previous value.
		Intrinsics.checkNotNullParameter((DurationAdapter.Bean) duration, "it");
		activity.presenter.duration.setValue(((DurationAdapter.Bean) duration).durationMillis);
		activity.presenter.loadChildLink();
		return Unit.INSTANCE;
	}
}
