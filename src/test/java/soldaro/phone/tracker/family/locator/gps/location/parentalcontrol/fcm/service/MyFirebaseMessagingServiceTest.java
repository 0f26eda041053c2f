package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.google.firebase.messaging.FirebaseMessagingService;

import java.util.List;

import localbackend.ChildDevice;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendFeedbackActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.CancelSosDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.ChildLoudSignal;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.SosDialog;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private PairedFamily family;
    private ChildDevice child;
    /** A screen of the app in front, as when the parent has the app open. */
    private ActivityController<SendFeedbackActivity> front;

    @Before
    public void pairAndOpenTheApp() throws Exception {
        // Robolectric's media player plays only sources it is told about; the raw sounds are short clips.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        family = new PairedFamily(false);
        child = family.child;
        front = Robolectric.buildActivity(SendFeedbackActivity.class).setup();
    }

    /**
     * The front screen is taken through its normal lifecycle before the shared state is reset.
     */
    @After
    public void close() {
        front.pause().stop().destroy();
        PairedFamily.reset();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void childSosShowsTheSosDialogAndPostsItsNotification() throws Exception {
        // Keys and values alternate; they form the message data.
        PairedFamily.deliver("Code", "112", "userId", child.userId, "Token", child.fcmToken);

        // The dialog and the notification appear asynchronously, so the wait covers both.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SosDialog && !notifications().isEmpty()));
        Dialog sos = ShadowDialog.getLatestDialog();
        assertTrue(sos.isShowing());
        assertEquals(child.deviceName, ((TextView) sos.findViewById(R.id.tvName)).getText().toString());
        assertEquals(app.getString(R.string.is_sending_sos, child.deviceName), shadowOf(notifications().get(0)).getContentText().toString());
    }

    @Test
    public void theSosNotificationsOfTwoChildrenEachOpenTheirOwnChild() throws Exception {
        ChildDevice second = PairedFamily.pairChild("Second kid phone");
        // Reloaded so the app knows the second child before its push arrives.
        family.loadChildren();
        PairedFamily.deliver("Code", "112", "userId", child.userId, "Token", child.fcmToken);
        PairedFamily.deliver("Code", "112", "userId", second.userId, "Token", second.fcmToken);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppTestSupport.idleUntil(() -> notifications().size() == 2));
        for (ChildDevice sender : new ChildDevice[]{child, second}) {
            // Each notification is posted under the sender's numeric user id, so the two do not
            // replace each other.
            Notification posted = shadowOf(manager).getNotification(Integer.parseInt(sender.userId));
            assertEquals(sender.userId, shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("EXTRA_FROM_CHILD_ID"));
        }
    }

    @Test
    public void childCancelingSosReplacesItsSosDialogAndPostsTheNotification() throws Exception {
        PairedFamily.deliver("Code", "112", "userId", child.userId, "Token", child.fcmToken);
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SosDialog));
        Dialog sos = ShadowDialog.getLatestDialog();

        // The same child sends the cancel code while its SOS dialog is still showing.
        PairedFamily.deliver("Code", "113", "userId", child.userId, "Token", child.fcmToken);

        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CancelSosDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(sos.isShowing());
        // Still one notification: the cancel takes the place of the SOS notification instead of
        // adding one.
        assertEquals(1, notifications().size());
        assertEquals(app.getString(R.string.has_canceled_sos), shadowOf(notifications().get(0)).getContentText().toString());
    }

    @Test
    public void lowBatteryIsNotifiedOnlyForAChildWhoseBatterySwitchIsOn() throws Exception {
        ChildDevice switchedOff = PairedFamily.pairChild("Second kid phone");
        // Only the first child's switch is turned on; the second keeps its default. The callback
        // just passes the result on to await.
        PairedFamily.await(cb -> ApiManager.updateChildInfo(app, new ChildInfoBean().setChildId(child.userId)
                .setBatteryNotifySwitch(true).setType(ChildInfoBean.ModifyType.POWER_NOTIFICATION.ordinal()), new SimpleResponseCallback<Object>() {
            @Override
            public void onError(int code, String message) {
                cb.onError(code, message);
            }

            @Override
            public void onSuccess(Object response) {
                cb.onSuccess(response);
            }
        }));
        // Reloaded so the app sees the changed switch before the pushes arrive.
        family.loadChildren();

        // The switched-off child is delivered first, so its push has been handled before the wait
        // below can end.
        PairedFamily.deliver("Code", "601", "userId", switchedOff.userId, "Token", switchedOff.fcmToken);
        PairedFamily.deliver("Code", "601", "userId", child.userId, "Token", child.fcmToken);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(manager).getNotification(Integer.parseInt(child.userId)) != null));
        // Waiting on an empty task lets any earlier delivery finish, so a stray notification for
        // the switched-off child would show in the count.
        FirebaseMessagingService.DELIVERY.submit(() -> { }).get();
        assertEquals(1, notifications().size());
        assertEquals(app.getString(R.string.child_low_battery, child.deviceName),
                shadowOf(shadowOf(manager).getNotification(Integer.parseInt(child.userId))).getContentText().toString());
    }

    @Test
    public void childsCallBackRequestPostsItsNotification() throws Exception {
        PairedFamily.deliver("Code", "2000", "userId", child.userId, "Token", child.fcmToken);

        assertTrue(AppTestSupport.idleUntil(() -> notifications().size() == 1));
        assertEquals(app.getString(R.string.ask_you_call_back, child.deviceName), shadowOf(notifications().get(0)).getContentText().toString());
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ChildLoudSignal));
    }

    @Test
    public void aMessageWithAnUnknownCodeChangesNothing() throws Exception {
        PairedFamily.deliver("Code", "7777", "userId", child.userId, "Token", child.fcmToken);
        // Wait until the delivery thread has handled it, then let the main thread run.
        FirebaseMessagingService.DELIVERY.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notifications().isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Nothing is sent back to the child either.
        assertTrue(PairedFamily.codesSentTo(AppTestSupport.backend(), child.fcmToken).isEmpty());
    }
}
