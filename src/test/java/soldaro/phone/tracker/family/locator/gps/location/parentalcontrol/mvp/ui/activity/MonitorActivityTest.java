package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.MonitorPurchaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.voice.SoundCountDownManager;

/**
 * Robolectric tests of the listening screen's free-minute countdown and the minutes purchase
 * offer.
 */
@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    /** What would end the app on a phone: exceptions nobody catches on the main thread. */
    private final List<Throwable> crashes = new ArrayList<>();

    @Before
    public void recordCrashes() {
        // Robolectric runs the main looper on the test thread. Exceptions thrown by posted work
        // therefore land in this handler instead of ending the test run.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
    }

    @After
    public void storeHoldsNoPurchases() {
        // The handler is restored and the fake store's purchases are cleared, so the next test
        // starts with an empty store.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, null);
    }

    @Test
    public void theFreeFiveMinutesCountDownWhileListeningAndStopAtZero() {
        MonitorActivity screen = Robolectric.buildActivity(MonitorActivity.class).setup().get();
        TextView time = screen.findViewById(R.id.tvTime);
        assertEquals("05:00", time.getText().toString());

        screen.findViewById(R.id.ivTapToListen).performClick();
        // That is ten one-second ticks plus half a second of margin from the tick boundary: 300 −
        // 10 = 290 seconds, shown as "04:50".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10_500));
        assertEquals("04:50", time.getText().toString());
        assertEquals(290L, SoundCountDownManager.getFreeTime());

        // 400 s is more than the 290 s left. The count must stop at zero rather than go negative,
        // and then offer the purchase.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(400));
        assertEquals("00:00", time.getText().toString());
        assertEquals(0L, SoundCountDownManager.getFreeTime());
        assertTrue(ShadowDialog.getLatestDialog() instanceof MonitorPurchaseDialog);
    }

    @Test
    public void withBillingNotStartedTheMinutesOfferShowsNoPriceAndBuysNothing() throws Exception {
        // even a store that holds a paid purchase of minutes is not asked: billing refused to start
        BillingClient.setTestPurchases(BillingClient.ProductType.INAPP, Collections.singletonList(new Purchase(
                "{\"orderId\":\"GPA.1\",\"packageName\":\"p\",\"productId\":\"sounds_around_10mins\",\"purchaseState\":1,"
                        + "\"purchaseToken\":\"t1\",\"quantity\":1,\"acknowledged\":false}", "sig")));
        MonitorActivity screen = Robolectric.buildActivity(MonitorActivity.class).setup().get();

        screen.findViewById(R.id.tvGetMoreMinute).performClick();
        // This gives the billing setup time to fail before the offer is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Without product details, the price stays empty.
        assertEquals("", ((TextView) offer.findViewById(R.id.tvPrice)).getText().toString());
        offer.findViewById(R.id.tvPurchase).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(screen.getString(R.string.subscription_error), ShadowToast.getTextOfLatestToast());
        assertTrue(offer.isShowing());
        // The stored purchase was not granted, so the free time is still 300 s.
        assertEquals(300L, SoundCountDownManager.getFreeTime());
        assertEquals("05:00", ((TextView) screen.findViewById(R.id.tvTime)).getText().toString());
        // The failed purchase must not leave any uncaught exception.
        assertEquals(Collections.emptyList(), crashes);
    }
}
