/*
 * Static helpers over a shared activity stack whose last element is the newest: getCurrentActivity
 * reads the top, finishActivity removes and closes one, and returnHomeAndFinishAll shows the home
 * screen, then closes and empties the whole stack. The helpers read activityStack but never create
 * it, so it must be assigned before they are used.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Stack;

public class AppManager {
    public static Stack<Activity> activityStack;
    public static AppManager instance;

    public AppManager() {
    }

    public static void returnHomeAndFinishAll(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // NEW_TASK is required because the context passed in may not be an Activity; the home
            // screen is shown before the app's own activities close.
            intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(intent);

            // 清理 activityStack 中的所有 Activity
            int size = activityStack.size();
            for (int i = 0; i < size; i++) {
                activityStack.get(i).getLocalClassName();
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            // Clearing after the loop also drops null slots the loop skipped.
            activityStack.clear();
        } catch (Exception e) {
            // Any failure, such as a null stack, is only printed, so callers get no signal.
            e.printStackTrace();
        }
    }

    public static Activity getCurrentActivity() {
        Activity result = null;

        try {
            // On an empty stack lastElement throws; the catch leaves result null, so null means
            // either no stack or no activity.
            if (activityStack != null) result = activityStack.lastElement();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activity.getClass().toString();
            // Removing before finishing keeps the stack from pointing at an activity that is
            // closing.
            activityStack.remove(activity);
            activity.getClass().toString();
            activity.finish();
        }
    }

    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }
}
