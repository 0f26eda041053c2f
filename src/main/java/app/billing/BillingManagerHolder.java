package app.billing;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.billing.purchase.Config;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;

/**
 * Shared pieces of the billing module: its log, and the process that holds the purchase listener
 * (PurchaseManager.attach records its pid in BillingPrefs, BillingClientManager resets it to -1).
 */
public final class BillingManagerHolder {
    private static final Logger logger = new Logger(BillingManagerHolder.class.getSimpleName());
    /**
     * Counts for the whole process and is never reset, so attempt numbers keep rising across
     * reconnects.
     */
    private static final AtomicInteger connectionAttempts = new AtomicInteger();

    private BillingManagerHolder() {
    }

    /** Fails when the module was not set up by BillingClientManager. */
    public static void ensureInitialized() {
        if (!soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.LocatorState.Holder.instance.initialized) {
            throw new IllegalStateException();
        }
    }

    public static Logger getLogger() {
        return logger;
    }

    /** The number of the next attempt to connect the billing client (1 for the first). */
    public static int nextConnectionAttempt() {
        // incrementAndGet makes the first call return 1 and gives each caller a distinct number,
        // even when threads connect at once.
        return connectionAttempts.incrementAndGet();
    }

    /** The pid recorded under the listener key, -1 when none is. */
    public static int getStatus(Application application) {
        String pidKey = Config.decode(new byte[]{}, new byte[]{});
        // MODE_MULTI_PROCESS is used because the pid may be written by another process of the app.
        // -1 means no process holds the listener.
        return application.getSharedPreferences(BillingPrefs.NAME, Context.MODE_MULTI_PROCESS).getInt(pidKey, -1);
    }

    /** Whether this process is the one holding the purchase listener. */
    public static boolean isEnabled(Application application) {
        // A pid of -1 never matches a real process, so with no record this is false.
        return getStatus(application) == android.os.Process.myPid();
    }

    /** Subscription ids of the manager. */
    public static List<String> getProductIdList(PurchaseManager purchaseManager) {
        return purchaseManager.getSubscriptionIds();
    }

    /** One-time product ids of the manager: the non-consumable and the consumable ones. */
    public static List<String> getInAppProductIds(PurchaseManager purchaseManager) {
        // This is a new list, so adding the consumable ids leaves the manager's list untouched.
        // Non-consumable ids come first.
        List<String> ids = new ArrayList<>(purchaseManager.getProductIds());
        ids.addAll(purchaseManager.getConsumableIds());
        return ids;
    }
}
