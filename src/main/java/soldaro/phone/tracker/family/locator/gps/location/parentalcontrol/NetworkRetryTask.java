/*
 * Runnable that first posts a PurchaseUpdateListener built from the loader's request spec, then
 * checks connectivity. With no active connected network it hands a CallbackTask for this attempt
 * to the callbacks executor; otherwise it sends the request through the loader. A NetworkException
 * reschedules the request with the attempt count raised by one, and onComplete runs on every exit
 * path, including when an exception escapes.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkRetryTask implements Runnable {
    public final NetworkLoader loader;
    public final RetryHandler request;
    public final int attempt;
    public final Runnable onComplete;

    public NetworkRetryTask(NetworkLoader loader, DefaultRetryHandler request, int attempt, Runnable onComplete) {
        this.loader = loader;
        this.request = request;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public final void run() {
        boolean isConnected;
        RetryHandler request = this.request;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        NetworkLoader loader = this.loader;
        AdLoadCallbacks callbacks = loader.callbacks;
        try {
            RequestSpec spec = loader.requestSpec;
            callbacks.execute(new PurchaseUpdateListener(spec, 3));
            // getActiveNetworkInfo returns null when no network is active; that case is treated as
            // disconnected.
            NetworkInfo activeNetwork = ((ConnectivityManager) loader.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetwork == null || !activeNetwork.isConnected()) {
                isConnected = false;
            } else {
                isConnected = true;
            }
            if (!isConnected) {
                callbacks.execute(new CallbackTask(attempt, loader, request));
            } else {
                loader.send(request, attempt);
            }
        } catch (NetworkException unused) {
            // For example, a failure on attempt 2 schedules attempt 3.
            loader.retryScheduler.schedule(request, attempt + 1);
        } finally {
            onComplete.run();
        }
    }
}
