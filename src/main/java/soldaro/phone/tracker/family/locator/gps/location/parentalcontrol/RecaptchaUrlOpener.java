/*
 * Completion listener that opens the URL produced by a task from the given activity. A failed
 * task, or a device where nothing resolves a view intent, goes back to the activity's zze with the
 * package name and null. Otherwise, if a Custom Tabs service is installed, the URL opens in a
 * custom tab. If not, it opens through a plain view intent. Both launch paths add the same two
 * intent flags.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.RecaptchaActivity;

import java.util.List;

public final class RecaptchaUrlOpener implements OnCompleteListener<Uri> {
    public final RecaptchaActivity activity;
    public final String packageName;

    public RecaptchaUrlOpener(RecaptchaActivity recaptchaActivity, String str) {
        this.activity = recaptchaActivity;
        this.packageName = str;
    }

    // Opens the resulting URL in a Custom Tab if a provider exists, otherwise in a plain browser.
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Uri> task) {
        if (!task.isSuccessful()) {
            this.activity.zze(this.packageName, null);
            return;
        }
        Intent viewIntent = new Intent("android.intent.action.VIEW");
        // Resolving a bare view intent checks whether any activity can view content at all, before
        // a launch path is chosen.
        ResolveInfo info = this.activity.getPackageManager().resolveActivity(viewIntent, 0);
        if (info != null) {
            List<ResolveInfo> services = this.activity.getPackageManager()
                    .queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
            if (services != null && !services.isEmpty()) {
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                // These are the same two flags the plain browser path adds, so both paths launch
                // the page alike.
                customTabsIntent.intent.addFlags(1073741824);
                customTabsIntent.intent.addFlags(268435456);
                customTabsIntent.launchUrl(this.activity, task.getResult());
            } else {
                Intent browserIntent = new Intent("android.intent.action.VIEW", task.getResult());
                // Tags the intent with this package as the browser application id.
                browserIntent.putExtra("com.android.browser.application_id", this.packageName);
                browserIntent.addFlags(1073741824);
                browserIntent.addFlags(268435456);
                this.activity.startActivity(browserIntent);
            }
        } else {
            this.activity.zze(this.packageName, null);
        }
    }
}
