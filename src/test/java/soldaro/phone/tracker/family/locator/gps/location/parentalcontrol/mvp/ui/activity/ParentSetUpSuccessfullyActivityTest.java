package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

/**
 * Robolectric test of the screen shown after the parent's setup succeeds.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentSetUpSuccessfullyActivityTest {

    @Test
    public void setUpTheKidsPhoneOpensTheInvitationCode() {
        ParentSetUpSuccessfullyActivity screen = Robolectric.buildActivity(ParentSetUpSuccessfullyActivity.class).setup().get();

        screen.findViewById(R.id.btnSet).performClick();

        // Read without waiting: the start must happen within the click, or getNextStartedActivity
        // returns null.
        assertEquals(InvitationCodeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
