/*
 * Starts the app's splash screen once the device finishes booting: onReceive checks for the
 * boot-completed broadcast and launches SplashActivity.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SplashActivity;

public final class BootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual compares null-safely, so an intent with no action starts nothing.
        if (intent != null && Intrinsics.areEqual(intent.getAction(), Intent.ACTION_BOOT_COMPLETED)) {
            if (context != null) {
                Intent activityIntent = new Intent(context, SplashActivity.class);
                // A receiver's context is not an Activity, so starting an activity from it needs
                // FLAG_ACTIVITY_NEW_TASK.
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(activityIntent);
            }
        }
    }
}
