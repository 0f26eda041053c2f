package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import java.util.concurrent.Executor;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import io.reactivex.rxjava3.core.Observable;

public class RxjavaExecutor implements Executor {
    @Override
    public void execute(final Runnable runnable) {

        // Each call builds a new Observable and subscribes it on AppConstants.IO_SCHEDULER.
        Observable.create(new RunnableSource(runnable)).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }
}
