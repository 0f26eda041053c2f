package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SelectKidsActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendFeedbackActivity;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SelectKidsActivity> host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(SelectKidsActivity.class).setup();
    }

    @After
    public void closeHost() {
        // The host is taken through pause, stop and destroy in lifecycle order after each test.
        host.pause().stop().destroy();
    }

    private void assertStorePageOpened() {
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page is opened by a market URI for this app's package.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void theSettingsRatingEntryOpensTheStorePage() throws Exception {
        host.get().findViewById(R.id.ivSettings).performClick();
        // The five-stars entry of the settings sheet opens the rating sheet, which comes up only
        // after the click has been handled.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv5Stars).performClick();
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvRateOnGoogle) != null));

        ShadowDialog.getLatestDialog().findViewById(R.id.tvRateOnGoogle).performClick();
        assertStorePageOpened();
    }

    /** Shows the star picker (the variant after connecting; no caller in the tree) and taps a star (1 to 5). */
    private Dialog rate(int stars) throws Exception {
        new RatingDialog(host.get()).showRatingDialog(RatingDialog.RatingType.TYPE_GUIDANCE);
        // Waits until the sheet is shown and its star animation's composition has loaded.
        assertTrue(AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ((LottieAnimationView) ShadowDialog.getLatestDialog().findViewById(R.id.lottieStar)).getComposition() != null));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Robolectric leaves a dialog's window hidden, so the star animation waits for it to show;
        // end it through Lottie, which tells the sheet's listener as a played-out animation does.
        ((LottieDrawable) ((LottieAnimationView) sheet.findViewById(R.id.lottieStar)).getDrawable()).endAnimation();
        RecyclerView row = sheet.findViewById(R.id.rvStar);
        // The five star rows appear only after the animation has ended.
        assertTrue(AppTestSupport.idleUntil(() -> row.getVisibility() == View.VISIBLE && row.getChildCount() == 5));
        // Stars run 1 to 5 and map to row indexes 0 to 4; anything else finds no row.
        row.getChildAt(stars - 1).performClick();
        return sheet;
    }

    @Test
    public void fiveStarsOpenTheStorePage() throws Exception {
        // Five stars lead to the store.
        rate(5).findViewById(R.id.tvRateOnGoogle).performClick();
        assertStorePageOpened();
    }

    @Test
    public void fourStarsOpenFeedback() throws Exception {
        // Four stars lead to feedback, not to the store.
        rate(4).findViewById(R.id.tvFeedback).performClick();
        assertEquals(SendFeedbackActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
