package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Robolectric tests of the feedback screen: validation and the analytics events of a sent
 * feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SendFeedbackActivityTest {

    /** The feedback screen, once its saved draft has been read. */
    private SendFeedbackActivity open() throws Exception {
        SendFeedbackActivity activity = Robolectric.buildActivity(SendFeedbackActivity.class).setup().get();
        // The screen is usable once the saved draft is loaded, which sets the description.
        assertTrue(AppTestSupport.idleUntil(() -> activity.presenter.description.getValue() != null));
        return activity;
    }

    /**
     * Counts feedback_dialog_submit events whose parameter, keyed by the event name itself, equals
     * the value. The problem tag and the typed text are both logged this way.
     */
    private static long submitted(String value) {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents().stream()
                .filter(e -> e.name.equals("feedback_dialog_submit") && value.equals(e.params.getString(e.name))).count();
    }

    @Test
    public void feedbackWithNothingChosenCannotBeSent() throws Exception {
        SendFeedbackActivity activity = open();

        // An unselected send button still takes the click; it shows a prompt instead of sending.
        assertFalse(activity.findViewById(R.id.tvSend).isSelected());
        activity.findViewById(R.id.tvSend).performClick();

        assertEquals(activity.getString(R.string.tell_us_problems), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aChosenProblemWithWordsIsSentAndLogged() throws Exception {
        SendFeedbackActivity activity = open();
        // Compared as a difference, so events logged earlier do not count.
        long before = submitted("fail_to_locate");

        activity.findViewById(R.id.tvFailLocate).performClick();
        ((EditText) activity.findViewById(R.id.etDes)).setText("The map stays empty");
        // Send becomes selected once a problem is chosen and a description is typed.
        assertTrue(AppTestSupport.idleUntil(() -> activity.findViewById(R.id.tvSend).isSelected()));
        activity.findViewById(R.id.tvSend).performClick();

        assertEquals(activity.getString(R.string.thanks_to_feedback), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertEquals(before + 1, submitted("fail_to_locate"));
        // The typed text is logged as its own submit event, once.
        assertEquals(1, submitted("The map stays empty"));
    }
}
