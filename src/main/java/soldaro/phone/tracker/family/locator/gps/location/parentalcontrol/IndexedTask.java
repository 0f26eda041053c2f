package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

/**
 * Runnable that runs one AppLifecycle step chosen by its index. Index 28 is the delayed pause that
 * ActivityLifecycleDispatcher posts 700 ms after the last resumed activity paused.
 */
public final class IndexedTask implements Runnable {
    public final AppLifecycle lifecycle;
    public final int index;

    public IndexedTask(AppLifecycle lifecycle, int index) {
        this.lifecycle = lifecycle;
        this.index = index;
    }

    @Override
    public final void run() {
        // Any index other than 28 does nothing.
        switch (index) {
            case 28:
                // Pause first: checkAllStopped only passes once allPaused is set.
                lifecycle.checkAllPaused();
                lifecycle.checkAllStopped();
                break;
        }
    }
}
