package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the remote config fetch started in AppLifecycle.onCreate. The config keeps its
 * in-app defaults when the fetch fails, so nothing is done either way.
 */
public final class ConfigFetchListener implements OnCompleteListener<Void> {
    public final AppLifecycle application;

    public ConfigFetchListener(AppLifecycle application) {
        this.application = application;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
    }
}
