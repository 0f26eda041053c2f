package app.billing.purchase.tracking;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The activities the billing module holds on to; ActivityLifecycleTracker forgets destroyed ones. */
public final class ActivityRegistry {
    /**
     * Single calls are synchronized. Iterating still needs a lock on the list itself.
     */
    public final List<Activity> activities = Collections.synchronizedList(new ArrayList<>());
}
