package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import localbackend.ChildDevice;
import localbackend.LocalBackend;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PairedFamily;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class FcmMessageUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        PairedFamily.reset();
    }

    /**
     * Empty until an access token has been fetched and saved.
     */
    private String serverToken() {
        return PrefStore.getStringPreference(app, "save_server_token", "");
    }

    @Test
    public void locationRequestReachesTheChildsPhone() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        ChildDevice child = new PairedFamily(false).child;

        // Sent asynchronously; the check waits for the backend to record it.
        FcmMessageUtils.requestLocation(app, child.userId);

        assertTrue(AppTestSupport.idleUntil(() -> PairedFamily.codesSentTo(backend, child.fcmToken).contains("110")));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheMessageSentAgain() throws Exception {
        LocalBackend backend = AppTestSupport.backend();
        ChildDevice child = new PairedFamily(false).child;
        // The lifetime is restored in the finally block, so a failed assertion does not leave
        // tokens expiring in later tests.
        long ttl = backend.accessTokenTtlSeconds;
        String expired;
        try {
            // With a lifetime of zero the fetched token is already expired when the message is
            // sent.
            backend.accessTokenTtlSeconds = 0;
            new FcmServerTokenUtils().fetchAccessToken(app);
            assertTrue(AppTestSupport.idleUntil(() -> !serverToken().isEmpty()));
            expired = serverToken();
        } finally {
            backend.accessTokenTtlSeconds = ttl;
        }

        FcmMessageUtils.requestLocation(app, child.userId);

        assertTrue(AppTestSupport.idleUntil(() -> !PairedFamily.codesSentTo(backend, child.fcmToken).isEmpty()));
        List<String> codes = PairedFamily.codesSentTo(backend, child.fcmToken);
        // Exactly one message: after the refresh it is sent once more, and the attempt with the
        // expired token reached nobody.
        assertEquals(List.of("110"), codes);
        // The refresh replaced the saved token.
        assertNotEquals(expired, serverToken());
    }
}
