/*
 * Bridges billing purchase callbacks to one attachable PurchaseListener, and falls back to a
 * FallbackListener for consumables when no listener is attached. attach stores the listener and
 * records the current process id in shared preferences. reset clears the listener and runs after
 * each completed update, launch error or disabled check. When BillingManagerHolder.isEnabled
 * reports billing off, most callbacks log and stop. onPurchasesUpdatedEnd persists each delivered
 * purchase's JSON, signature and a per-token consumable flag, so that a later call with a null
 * purchase can rebuild it and route it the same way.
 */
package app.billing;

import app.billing.purchase.Config;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.UiThread;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.FallbackListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PurchaseListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefsStore;

public final class PurchaseManager implements PurchaseListener, FallbackListener {
    public final Application application;
    public final FallbackListener fallbackListener;
    public final List<String> productIds;
    public final List<String> consumableIds;
    public final List<String> subscriptionIds;
    /**
     * These are the preference keys where persistPurchase saves the last purchase's original JSON
     * and signature. Both are read back together and cleared at the end of onPurchasesUpdatedEnd.
     */
    public final String pendingFirstKey;
    public final String pendingSecondKey;
    /**
     * True from the end of attach until the next reset. It is set only after the pid has been
     * committed.
     */
    public final AtomicBoolean initialized;
    /**
     * The attached listener, or null after reset. All reads go through getListener, which logs
     * each one.
     */
    public PurchaseListener delegate;

    public Timer timer;

    public PurchaseManager(Application application, FallbackListener fallbackListener,
                           List<String> productIds, List<String> consumableIds, List<String> subscriptionIds) {
        this.application = application;
        this.fallbackListener = fallbackListener;
        this.productIds = productIds;
        this.consumableIds = consumableIds;
        this.subscriptionIds = subscriptionIds;
        this.pendingFirstKey = Config.decode(new byte[]{}, new byte[]{});
        this.pendingSecondKey = Config.decode(new byte[]{}, new byte[]{});

        this.initialized = new AtomicBoolean(false);
    }

    /**
     * Replaces any previous listener. reset runs first, so initialized is false until the new pid
     * is stored and the delegate is set.
     */
    public final synchronized void attach(PurchaseListener listener) {
        reset();
        BillingManagerHolder.getLogger()
                .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        BillingManagerHolder.getLogger()
                .log(ByteArrayText.decode(new byte[]{}, new byte[]{}) + android.os.Process.myPid());
        // Record the process that now holds the listener
        Context context = this.application;
        String pidKey = ByteArrayText.decode(new byte[]{}, new byte[]{});
        int myPid = android.os.Process.myPid();
        // Mode 4 is Context.MODE_MULTI_PROCESS. commit writes synchronously, so the pid is on disk
        // before initialized turns true.
        SharedPreferences.Editor editor = context.getSharedPreferences(BillingPrefs.NAME, 4).edit();
        editor.putInt(pidKey, myPid);
        editor.commit();
        this.initialized.set(true);
        this.delegate = listener;
    }

    /**
     * Returns 0 when billing is disabled for this application and 2 otherwise. The purchase
     * argument is never examined.
     */
    public final int purchaseStatus(Purchase purchase) {
        if (!BillingManagerHolder.isEnabled(this.application)) {
            BillingManagerHolder.getLogger().log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            return 0;
        } else {
            return 2;
        }
    }

    /**
     * A null fallback listener means the consumable is only logged and then dropped.
     */
    @Override
    public void onConsumable(Purchase purchase) {
        BillingManagerHolder.getLogger()
                .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        FallbackListener fallbackListener = this.fallbackListener;
        if (fallbackListener != null) {
            fallbackListener.onConsumable(purchase);
        }
    }

    @Override
    public void onLaunchError(String message) {
    }
    /**
     * The unchecked generic cast lets any Throwable, including checked exceptions, be thrown
     * without a throws clause or wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    @UiThread
    public void onPurchasesUpdatedEnd(boolean consumable, Purchase purchase) {
        try {
            BillingManagerHolder.getLogger()
                    .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            // When billing is disabled, the purchase is still persisted so a later call can
            // rebuild it. No listener is told, and the delegate is cleared.
            if (!BillingManagerHolder.isEnabled(this.application)) {
                BillingManagerHolder.getLogger()
                        .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
                reset();

                persistPurchase(consumable, purchase);

                return;
            }
            BillingManagerHolder.getLogger()
                    .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            if (purchase != null) {
                // Persisting before dispatch keeps a copy in preferences if the listener throws.
                // The copy is cleared only when this method finishes normally.
                persistPurchase(consumable, purchase);
                PurchaseListener listener = getListener();
                if (listener != null) {
                    listener.onPurchasesUpdatedEnd(consumable, purchase);
                } else {
                    // Without a listener, consumables go to the fallback, and non-consumables only
                    // produce a warning.
                    if (consumable) {
                        FallbackListener fallbackListener = this.fallbackListener;
                        if (fallbackListener != null) {
                            fallbackListener.onConsumable(purchase);
                        }
                    } else {
                        BillingManagerHolder.getLogger()
                                .warn(ByteArrayText.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                // No purchase delivered: rebuild the one saved by persistPurchase
                String str = PrefsStore.get(this.application, this.pendingFirstKey, "");
                String str2 = PrefsStore.get(this.application, this.pendingSecondKey, "");

                Purchase savedPurchase = null;

                // Both parts are required. For example, a stored JSON with an empty stored
                // signature leaves savedPurchase null, and the listener then receives null.
                if (str.length() > 0 && str2.length() > 0) {
                    savedPurchase = new Purchase(str, str2);
                }
                BillingManagerHolder.getLogger()
                        .log(ByteArrayText.decode(new byte[]{}, new byte[]{}) + savedPurchase);

                Boolean bConsumed = false;
                String purchaseKey = savedPurchase != null ? savedPurchase.getPurchaseToken() : null;
                // The consumable flag defaults to false. It takes the token-keyed boolean written
                // by persistPurchase only when a token exists and that entry was stored.
                boolean keyMissing = purchaseKey == null || purchaseKey.length() == 0;
                if (!keyMissing) {
                    Application application = this.application;
                    String savedKey = savedPurchase != null ? savedPurchase.getPurchaseToken() : null;
                    SharedPreferences sp = application.getSharedPreferences(PrefsStore.PREFS_NAME, 0);
                    if (sp.contains(savedKey)) {
                        bConsumed = sp.getBoolean(savedKey, false);
                    }
                }

                // Routing mirrors the delivered-purchase branch: listener first, then the fallback
                // for consumables, otherwise a warning. The listener may receive a null purchase
                // here.
                PurchaseListener listener2 = getListener();
                if (listener2 != null) {
                    listener2.onPurchasesUpdatedEnd(bConsumed, savedPurchase);
                } else if (bConsumed) {
                    FallbackListener fallbackListener2 = this.fallbackListener;
                    if (fallbackListener2 != null) {
                        fallbackListener2.onConsumable(savedPurchase);
                    }
                } else {
                    BillingManagerHolder.getLogger()
                            .warn(ByteArrayText.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Clearing the delegate and both saved fields ends the update, so a later
            // null-purchase call finds nothing to rebuild.
            reset();
            PrefsStore.put(this.application, this.pendingFirstKey, "");
            PrefsStore.put(this.application, this.pendingSecondKey, "");
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw is never reached and the original
            // Throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    @UiThread
    public void onPurchasesUpdatedStart() {
        // Unlike the end callback, a disabled start leaves the delegate attached.
        if (!BillingManagerHolder.isEnabled(this.application)) {
            BillingManagerHolder.getLogger()
                    .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            return;
        }
        BillingManagerHolder.getLogger()
                .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        PurchaseListener listener = getListener();
        if (listener != null) {
            listener.onPurchasesUpdatedStart();
        }
    }

    /**
     * Every read of the delegate in this class goes through here, so each dispatch logs the
     * listener it uses.
     */
    public final PurchaseListener getListener() {
        BillingManagerHolder.getLogger()
                .log(ByteArrayText.decode(new byte[]{}, new byte[]{}) + this.delegate);
        return this.delegate;
    }

    /**
     * Only logs when billing is disabled. The purchase is unused and nothing is returned.
     */
    public final void logIfDenied(Purchase purchase) {
        if (!BillingManagerHolder.isEnabled(this.application)) {
            BillingManagerHolder.getLogger()
                    .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shares the instance lock with attach and notifyLaunchError, so clearing cannot interleave
     * with attaching a new listener.
     */
    public final synchronized void reset() {
        BillingManagerHolder.getLogger()
                .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        this.delegate = null;
        this.initialized.set(false);
    }

    /**
     * Logs the launch context plus the billing response code and debug message as an error, passes
     * that text to the listener, and detaches the listener afterward. When billing is disabled it
     * only detaches.
     */
    public final synchronized void notifyLaunchError(String str, BillingResult result) {
        if (!BillingManagerHolder.isEnabled(this.application)) {
            BillingManagerHolder.getLogger()
                    .log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            reset();
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        sb.append(str);
        sb.append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        // A null result appends the text null for both the code and the debug message instead of
        // throwing.
        sb.append(result != null ? Integer.valueOf(result.getResponseCode()) : null);
        sb.append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        sb.append(result != null ? result.getDebugMessage() : null);
        sb.append("");
        // trimIndent removes common leading indentation and blank first and last lines from the
        // assembled text.
        String digest = kotlin.text.StringsKt.trimIndent(sb.toString());
        BillingManagerHolder.getLogger().logError(digest);
        BillingManagerHolder.getLogger().log(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        PurchaseListener listener = getListener();
        if (listener != null) {
            listener.onLaunchError(digest);
        }
        reset();
    }

    /**
     * Stores JSON and signature under the pending keys. When the token is non-empty, it also
     * records the consumable flag under the token itself in PrefsStore's preferences. A null
     * purchase writes nothing.
     */
    public final void persistPurchase(boolean consumable, Purchase purchase) {
        if (purchase != null) {
            PrefsStore.put(this.application, this.pendingFirstKey, purchase.getOriginalJson());
            PrefsStore.put(this.application, this.pendingSecondKey, purchase.getSignature());
            String purchaseKey = purchase.getPurchaseToken();
            // A null or empty token skips the flag, so a purchase rebuilt later is treated as
            // non-consumable.
            if (purchaseKey == null || purchaseKey.length() == 0) {
            } else {
                Application application = this.application;
                String savedKey = purchase.getPurchaseToken();
                SharedPreferences sp = application.getSharedPreferences(PrefsStore.PREFS_NAME, 0);
                sp.edit().putBoolean(savedKey, consumable).commit();
            }
        }
    }

    /**
     * Returns the list passed to the constructor itself, not a copy. The two getters below do the
     * same.
     */
    public final List<String> getConsumableIds() {
        return consumableIds;
    }

    public final List<String> getSubscriptionIds() {
        return subscriptionIds;
    }

    public final List<String> getProductIds() {
        return productIds;
    }
}
