package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppTestSupport;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MessageDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.AppUsageActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SelectKidsActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendFeedbackActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SetupKidActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingDialogTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SelectKidsActivity> host;

    @After
    public void closeHost() {
        host.pause().stop().destroy();
    }

    /**
     * Matches a started activity by component class; intents with no component, such as a chooser,
     * never match.
     */
    private static Predicate<Object> activity(Class<?> type) {
        return o -> o instanceof Intent && ((Intent) o).getComponent() != null
                && type.getName().equals(((Intent) o).getComponent().getClassName());
    }

    private static Predicate<Object> dialog(Class<?> type) {
        return o -> type.isInstance(o);
    }

    /**
     * The rating sheet is recognised by a visible tvRateOnGoogle, not by its class.
     */
    private static Predicate<Object> dialogWith(int viewId) {
        return o -> o instanceof Dialog && ((Dialog) o).findViewById(viewId) != null
                && ((Dialog) o).findViewById(viewId).getVisibility() == View.VISIBLE;
    }

    @Test
    public void eachEntryOfTheMainPageSettingsOpensItsTarget() throws Exception {
        AppTestSupport.backend();
        host = Robolectric.buildActivity(SelectKidsActivity.class).setup();
        // The main page shows the settings of the child it shows.
        ChildEntity child = new ChildEntity();
        // Only the id is set, because the entries take the child from MainPresenter.currentChild
        // and need no more.
        child.setChildId("10002");
        MainPresenter.currentChild.setValue(child);

        // Entries are kept in insertion order and each one is tried on a fresh sheet.
        Map<Integer, Predicate<Object>> targets = new LinkedHashMap<>();
        targets.put(R.id.tvSetKid, activity(SetupKidActivity.class));
        targets.put(R.id.tvTimeSpent, activity(AppUsageActivity.class));
        // Subscription is left out: its sheet shows only once billing returns the plans, and the
        // billing module never marks itself ready (LocatorState.ready), so nothing opens.
        // Unpaid, adding a kid asks for the subscription.
        targets.put(R.id.tvAddKid, dialog(SubscriptionDialog.class));
        targets.put(R.id.tvMapStyle, dialog(MapStyleDialog.class));
        targets.put(R.id.tv5Stars, dialogWith(R.id.tvRateOnGoogle));
        targets.put(R.id.tvFeedback, activity(SendFeedbackActivity.class));
        targets.put(R.id.tvShare, o -> o instanceof Intent && Intent.ACTION_CHOOSER.equals(((Intent) o).getAction()));
        targets.put(R.id.tvPrivacy, dialog(MessageDialog.class));

        for (Map.Entry<Integer, Predicate<Object>> target : targets.entrySet()) {
            // A new sheet is shown for each entry, because a tapped entry may close its sheet.
            new SettingDialog(host.get(), true).showDialog();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(target.getKey()).performClick();
            // Holds the last candidate across polls so a failure message shows what did open.
            Object[] seen = new Object[1];
            boolean opened = AppTestSupport.idleUntil(() -> {
                // A started activity is checked first; failing that, any dialog newer than the
                // sheet.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null) {
                    seen[0] = next;
                } else if (ShadowDialog.getLatestDialog() != sheet) {
                    seen[0] = ShadowDialog.getLatestDialog();
                }
                return target.getValue().test(seen[0]);
            });
            assertTrue(app.getResources().getResourceEntryName(target.getKey()) + " opened " + seen[0], opened);
            // The opened dialog and the sheet are dismissed so neither carries into the next
            // entry.
            if (seen[0] instanceof Dialog) {
                ((Dialog) seen[0]).dismiss();
            }
            sheet.dismiss();
        }
    }
}
