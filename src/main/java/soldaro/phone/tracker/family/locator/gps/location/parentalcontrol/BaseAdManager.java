/*
 * Keeps the shared bookkeeping for an ad manager: per-key and per-tag maps for slot state,
 * counters, loaders, listeners, cached ads and view tags, read and written through synchronized
 * accessors. loadAd schedules one self-rescheduling task per key. That task waits until the key
 * has a tag, the SDK and network are ready, and the slot isn't active, then passes the holder to
 * loadAdFor. watchView hooks a draw listener so that updateVisibility re-checks on each draw
 * whether overlay windows or an open drawer cover the slot, hiding it with GONE and recording its
 * tag in hiddenTags. drainQueue runs the settings' requests one at a time through requestAd,
 * moving on after each success or failure.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Shared base for ad managers: keeps per-key and per-tag state, schedules delayed loads
 * and hides ad views covered by overlay windows or open drawers.
 * @param <AdT>       ad type cached per key or tag
 * @param <IT>        ad type delivered to listeners
 * @param <RequestT>  request type processed by the drain queue
 * @param <HolderT>   loader entry type
 * @param <ListenerT> load listener type
 * @param <SettingsT> settings type
 */
public abstract class BaseAdManager<AdT extends AdData, IT extends AdData, RequestT extends AdRequest<Object>,
        HolderT extends AdHolder, ListenerT extends AdLoadListener<IT>,
        SettingsT extends AdSettings<RequestT>>
        extends AdManagerBase<AdT, IT, HolderT, ListenerT, SettingsT> implements AdControl {

    /** Drain queue for processing ad requests sequentially. */
    public final ArrayList<RequestT> queue = new ArrayList<>();

    /** Tags of views whose ad card has been hidden (overlapped by a drawer or window). */
    public final ArrayList<String> hiddenTags = new ArrayList<>();

    /** Slot state per tag (0 when absent). */
    public final ArrayMap<String, Integer> stateByName;

    /** Weakly held load listener. */
    public WeakReference<ListenerT> listenerRef = null;

    /** Per-key value, used when the settings' useCounter flag is set; otherwise {@link #counterByName}. */
    public final ArrayMap<AdKey, Integer> counters;

    /** Per-tag value, used when the settings' useCounter flag is not set; otherwise {@link #counters}. */
    public final ArrayMap<String, Integer> counterByName;

    /** Loader entries by tag. */
    public final HashMap<String, HolderT> loaders;

    /** AdMob listeners per key. */
    public final HashMap<AdKey, AdListener> adListeners;

    /** Load listeners per tag. */
    public final ArrayMap<String, ListenerT> callbacks;

    /** Ads by tag, used when the settings' useCounter flag is not set. */
    public final ArrayMap<String, AdT> adCache;

    /** View tag assigned to each key. */
    public final ArrayMap<AdKey, String> tagsByKey;

    /** Scheduled load task per key, cancellable via {@link #cancelPendingTask}. */
    public final HashMap<AdKey, Runnable> pendingTasks;

    /** Guards reentrant visibility updates in {@link #updateVisibility}. */
    public boolean busy;


    /**
     * Every map starts empty, so lookups fall back to their absent values (0 from getState, -1
     * from getCounter) until a setter fills them.
     */
    public BaseAdManager() {
        this.pendingTasks = new HashMap<>();
        this.busy = false;
        this.stateByName = new ArrayMap<>();
        this.counters = new ArrayMap<>();
        this.counterByName = new ArrayMap<>();
        this.loaders = new HashMap<>();
        this.adListeners = new HashMap<>();
        this.callbacks = new ArrayMap<>();
        this.adCache = new ArrayMap<>();
        this.tagsByKey = new ArrayMap<>();
    }

    /** XORs the data with the repeating key and returns it as UTF-8 text. */
    private static String decode(byte[] data, byte[] key) {
        // Works in place, so the caller's array is overwritten. k wraps to 0 once it passes the
        // key's end: 26 data bytes with an 8-byte key use key bytes 0 to 7 three times, then 0 and
        // 1.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Schedules a load for the holder's key, replacing any pending task for it.
     * The task reschedules itself until the key has a tag and a load can start,
     * then hands the holder to {@link #loadAdFor}.
     */
    public final synchronized void loadAd(Context context, HolderT handle, ListenerT listener) {
        // Cancelling first keeps at most one scheduled task per key. It happens before the enabled
        // check, so a call made while disabled still drops an earlier pending task.
        AdKey key = handle.key;
        cancelPendingTask(key);

        AdConfig config = AdConfig.instance;
        if (!config.isEnabled()) {
            return;
        }
        decode(new byte[]{-83, -119, -8, 40, -52, -99, -74, -108, -84, -104, -22, 50, -7, -85, -124, -102, -69,
                -109, -43, 53, -39, -85, -74, -106, -28, -35}, new byte[]{-34, -3, -103, 90, -72, -49, -45, -14});

        WeakReference<Context> contextRef = new WeakReference<>(context);
        // A null context fails at once through the listener with a null error, and nothing is
        // scheduled.
        if (context == null || contextRef.get() == null) {
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public final void run() {
                // The context is held weakly, so if it was collected while the task waited, the
                // load is reported as failed and not rescheduled.
                if (contextRef.get() == null) {
                    if (listener != null) {
                        listener.onFailed(null);
                    }
                    return;
                }
                synchronized (lock) {
                    String tag = getTagFor(handle.key);
                    // With no tag for this key yet, the task puts itself back on the scheduler
                    // after the settings' loadTime and tries again later.
                    if (TextUtils.isEmpty(tag)) {
                        decode(new byte[]{-9, -7, -116, -105, -92, 27, -69, -119, -10, -24, -98, -115, -111, 45,
                                -119, -121, -31, -29, -95, -118, -79, 45, -69, -117, -66, -83, -103, -124, -73, 105,
                                -73, -100, -92, -24, -128, -107, -92, 48},
                                new byte[]{-124, -115, -19, -27, -48, 73, -34, -17});
                        AdScheduler.getInstance().schedule(getSettings().loadTime, this);
                        return;
                    }

                    HolderT loader = getLoader(tag);
                    // Without a loader entry for the tag the task just stops, with no reschedule
                    // and no listener callback.
                    if (loader == null) {
                        return;
                    }

                    AdConfig config2 = AdConfig.instance;
                    // A load starts only when adUnitId is set and the SDK is ready, and the
                    // network is connected. Any other combination falls through to the reschedule
                    // below.
                    if ((config2.adUnitId != null && AdSdk.isReady())
                            && NetworkHelper.isConnected((Context) contextRef.get())) {
                        // The state lookup uses the loader view's own tag, or the empty string
                        // when it has no view or tag, not the tag mapped to the key.
                        String viewTag = loader.view() != null && loader.view().getTag() != null ? loader.view().getTag().toString() : "";
                        boolean active = isActive(viewTag);
                        // Only a slot whose state isn't 2 or 3 starts a load. The holder is
                        // flagged loading and requested, its pending entry is dropped, and
                        // loadAdFor is given the application context rather than the weakly held
                        // one.
                        if (!active) {
                            decode(new byte[]{108, 114, 11, 59, -113, 22, -21, 38, 109, 99, 25, 33, -70, 32, -39, 40,
                                    122, 104, 38, 38, -102, 32, -21, 36, 37, 38, 6, 38, -102, 32, -49, 36},
                                    new byte[]{31, 6, 106, 73, -5, 68, -114, 64});
                            loader.loading = true;
                            loader.requested = true;
                            cancelPendingTask(key);
                            loadAdFor(((Context) contextRef.get()).getApplicationContext(), loader, (ListenerT) listener);
                            return;
                        }
                    }
                    decode(new byte[]{103, 64, -98, -38, 95, -46, 35, -112, 102, 81, -116, -64, 106, -28, 17, -98, 113,
                            90, -77, -57, 74, -28, 35, -110, 46, 20, -116, -61, 66, -16},
                            new byte[]{20, 52, -1, -88, 43, -128, 70, -10});
                    // An active slot also ends here, so the task keeps polling at loadTime
                    // intervals until the slot's state leaves 2 and 3.
                    AdScheduler.getInstance().schedule(getSettings().loadTime, this);
                }
            }
        };

        // The task is registered before it is scheduled, so cancelPendingTask can find and cancel
        // it by key.
        pendingTasks.remove(key);
        pendingTasks.put(key, task);

        long delay = 0;
        AdResources.AdInfo info = config.getInfo();
        // When the config has valid info, the delay read for its url is written into the settings'
        // loadTime. This schedule and later reschedules, which read loadTime again, then use it;
        // otherwise the existing loadTime stays.
        if (info != null && AppInstallHelper.isValid(info.url)) {
            delay = ClockHelper.getInstance().getTime(info.url);
            getSettings().loadTime = delay;
        }

        AdScheduler.getInstance().schedule(getSettings().loadTime, task);
    }

    /**
     * Loads the given request and reports the outcome to the callback.
     */
    public abstract void requestAd(RequestT request, @Nullable AdLoadListener callback);

    // ========= map setters =========

    public final synchronized void putState(String tag, int state) {
        stateByName.put(tag, state);
    }

    public final synchronized void putLoader(String key, HolderT handle) {
        loaders.put(key, handle);
    }

    public final synchronized void putListener(String key, ListenerT listener) {
        if (callbacks != null) {
            callbacks.put(key, listener);
        }
    }

    public final synchronized void putAdListener(AdKey key, AdListener adListener) {
        if (adListeners != null) {
            adListeners.put(key, adListener);
        }
    }

    public final synchronized void putCounter(AdKey key, String tag, int count) {
        // useCounter picks the store: counters keyed by AdKey when set, counterByName keyed by tag
        // otherwise. getCounter and removeCounter follow the same choice, so a value written under
        // one setting isn't found after the flag flips.
        if (getSettings().useCounter) {
            counters.put(key, count);
        } else {
            counterByName.put(tag, count);
        }
    }

    public final synchronized void putAd(AdKey key, String adKey, AdT element) {
        // Same switch as putCounter: with useCounter the ad goes to the per-key cache via
        // putCachedAd, otherwise into adCache under adKey.
        if (getSettings().useCounter) {
            putCachedAd(key, element);
        } else {
            adCache.put(adKey, element);
        }
    }

    // ========= map getters =========

    @Nullable
    public final synchronized ListenerT getAdListener(String key) {
        return callbacks.get(key);
    }

    @Nullable
    public final synchronized AdListener getAdListenerFor(AdKey key) {
        return adListeners.get(key);
    }

    public final synchronized String getTagFor(AdKey key) {
        return tagsByKey.get(key);
    }

    public final synchronized void setTagForKey(AdKey key, String tag) {
        tagsByKey.put(key, tag);
    }

    @Nullable
    public final synchronized HolderT getLoader(String key) {
        return loaders.get(key);
    }

    public final synchronized ListenerT getListener() {
        return listenerRef == null ? null : listenerRef.get();
    }

    public final synchronized void setListener(ListenerT listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    public final synchronized int getCounter(AdKey key, String tag) {
        int count;
        if (getSettings().useCounter) {
            // Absent entries read as -1 in either map.
            count = counters.get(key) == null ? -1 : counters.get(key);
        } else {
            count = counterByName.get(tag) == null ? -1 : counterByName.get(tag);
        }
        return count;
    }

    /** Returns true if any loader entry belongs to the given key. */
    public final synchronized boolean hasLoader(AdKey key) {
        for (Map.Entry<String, HolderT> entry : loaders.entrySet()) {
            // Keys are compared by reference, so an equal but distinct AdKey instance doesn't
            // match. The scan is linear in the number of loaders.
            if (entry.getValue().key == key) {
                return true;
            }
        }
        return false;
    }

    // ========= map removers =========

    public final synchronized void removeState(String tag) {
        stateByName.remove(tag);
    }

    @Nullable
    public final synchronized HolderT removeLoader(String key) {
        return loaders.remove(key);
    }

    public final synchronized void removeListener(String key) {
        callbacks.remove(key);
    }

    public final synchronized void removeCounter(AdKey key, String tag) {
        if (getSettings().useCounter) {
            counters.remove(key);
        } else {
            counterByName.remove(tag);
        }
    }

    public final synchronized void removeAdListener(AdKey key) {
        adListeners.remove(key);
    }

    public final synchronized void removeTag(AdKey key) {
        tagsByKey.remove(key);
    }

    @Nullable
    public final synchronized void removeAd(AdKey adKey, String localKey) {
        // With useCounter the local key is ignored and removal goes through removeCachedAd;
        // otherwise only adCache is touched.
        if (getSettings().useCounter) {
            removeCachedAd(adKey);
            return;
        }
        adCache.remove(localKey);
    }

    // ========= key helpers =========

    /** Returns true if the tag's slot state is 2 or 3. */
    public final synchronized boolean isActive(String tag) {
        // An absent tag reads as state 0 and so is never active.
        return getState(tag) == 2 || getState(tag) == 3;
    }

    /** Returns true if the configured timeout has elapsed since the key's timestamp, or there is no key. */
    public final boolean isExpired(HolderT handle) {
        // A null holder or key counts as expired. With a 30000 ms timeout, a key stamped 31000 ms
        // ago gives 31000 >= 30000, so it is expired, and it is already expired at exactly 30000
        // ms.
        return handle == null || handle.key == null
                || System.currentTimeMillis() - handle.key.getTimestamp(1) >= getSettings().getTimeout();
    }

    public final boolean isTimedOut(AdKey key) {
        // Same test as isExpired without the null guards, so the key must not be null.
        return (System.currentTimeMillis() - key.getTimestamp(1)) >= getSettings().getTimeout();
    }

    public final AdT getAd(AdKey key, String localKey) {
        if (key == null) {
            return null;
        }
        if (getSettings().useCounter) {
            // A hit in the per-key cache returns directly. Otherwise the inherited cache map is
            // scanned for the same key instance with a non-null ad, and a match is copied into the
            // per-key cache so the next call takes the direct path.
            if (getCachedAd(key) != null) {
                return getCachedAd(key);
            }
            for (Map.Entry entry : cache.entrySet()) {
                if (key == entry.getKey() && entry.getValue() != null) {
                    putCachedAd(key, (AdT) entry.getValue());
                    return (AdT) entry.getValue();
                }
            }
            return null;
        }
        return adCache.get(localKey);
    }

    public final boolean isLoadFailed(AdKey key, String tag) {
        // True for a counter of 2 or an absent entry, which getCounter reports as -1.
        return getCounter(key, tag) == 2 || getCounter(key, tag) == -1;
    }

    public final synchronized void cancelPendingTask(AdKey key) {
        // Does nothing when the key has no pending task; otherwise the task is cancelled on the
        // scheduler and removed from the map.
        if (pendingTasks.get(key) != null) {
            decode(new byte[]{6, 56, -22, -71, 61, -72, 105, -11, 18, 47, -30, -91, 35, -100, 95, -60, 21, 46, -20},
                    new byte[]{116, 93, -121, -42, 75, -35, 59, -112});
            AdScheduler.getInstance().cancel(pendingTasks.get(key));
            pendingTasks.remove(key);
        }
    }

    public final synchronized int getState(String tag) {
        // Absent tags read as 0.
        return stateByName.get(tag) == null ? 0 : stateByName.get(tag);
    }

    // ========= track slot visibility (overlap detection) =========

    /**
     * Registers a draw listener for the container's tag so the slot's visibility is
     * re-evaluated on each draw (hidden with {@link View#GONE} when covered).
     */
    public final void watchView(ViewGroup container) {
        AdConfig config = AdConfig.instance;
        // displayMode 0 turns off overlap tracking, both here and in updateVisibility.
        if (!config.isEnabled() || getSettings().displayMode == 0) {
            return;
        }

        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            // The tag keys the tracker registration, so containers with an empty tag aren't
            // watched.
            if (tag.isEmpty()) {
                return;
            }
            // Unregistering first drops the tag's earlier registration before the new listener is
            // added.
            unwatchView(container);

            // The listener captures the container and tag, so each draw re-runs updateVisibility
            // for this slot.
            ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
                @Override
                public final void onDraw() {
                    updateVisibility(container, tag);
                }
            };

            Activity activity = ActivityHelper.getTopActivity();
            if (!tag.isEmpty()) {
                DrawTracker tracker = ActivityHelper.tracker;
                if (tracker != null) {
                    // Registration errors are printed and swallowed, and watchView returns
                    // normally.
                    try {
                        tracker.register(activity, tag, drawListener);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void unwatchView(ViewGroup container) {
        if (container != null && container.getTag() != null) {
            String tag = container.getTag().toString();
            Activity activity = ActivityHelper.getTopActivity();
            if (tag != null && !tag.isEmpty()) {
                DrawTracker tracker = ActivityHelper.tracker;
                if (tracker != null) {
                    try {
                        tracker.unregister(activity, tag);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public final void updateVisibility(ViewGroup view, String tag) {
        if (getSettings().displayMode == 0) {
            return;
        }
        Activity activity = ActivityHelper.getTopActivity();
        if (activity == null || view == null) {
            return;
        }

        HolderT cached = getLoader(tag);
        if (cached == null) {
            return;
        }
        if (cached.container() == null) {
            // Fills the holder's weak view reference from the drawn view when the holder has no
            // container.
            cached.viewRef = new WeakReference<>(view);
        }

        int state = getState(tag);
        // Only slots in state 1 are re-checked.
        if (state != 1) {
            return;
        }

        boolean isHidden = hiddenTags.contains(tag);
        // A slot this code hid is GONE and therefore not shown. Checking hiddenTags first lets
        // such a slot be re-evaluated and restored, while other unshown slots are skipped.
        if (!isHidden && !cached.container().isShown()) {
            return;
        }

        synchronized (lock) {
            // busy is checked and set under lock, so a call that arrives while an update is
            // running, such as another draw callback, returns at once.
            if (busy) {
                return;
            }
            busy = true;

            // displayMode 1: overlay windows, else the drawer; 2: drawer only; 3: overlay windows only.
            int mode = getSettings().displayMode;
            switch (mode) {
                case 1: {
                    HashMap<WindowManager.LayoutParams, View> windows = ActivityHelper.getWindowViews(ActivityHelper.getTopActivity());
                    // When no windows are reported, mode 1 falls back to the drawer check, while
                    // mode 3 below leaves visibility as it is.
                    if (!windows.isEmpty()) {
                        hideViewIfCovered(windows, cached.container(), tag);
                    } else {
                        applyDrawerVisibility(ActivityHelper.getTopActivity(), cached.container(), tag);
                    }
                    windows.clear();
                    break;
                }
                case 2:
                    applyDrawerVisibility(ActivityHelper.getTopActivity(), cached.container(), tag);
                    break;
                case 3: {
                    HashMap<WindowManager.LayoutParams, View> windows = ActivityHelper.getWindowViews(ActivityHelper.getTopActivity());
                    if (!windows.isEmpty()) {
                        hideViewIfCovered(windows, cached.container(), tag);
                    }
                    windows.clear();
                    break;
                }
                case 0:
                default:
                    break;
            }

            busy = false;
        }
    }

    public final void hideViewIfCovered(HashMap<WindowManager.LayoutParams, View> windows, View view, String tag) {
        if (!windows.isEmpty()) {
            // HashMap iteration order is unspecified. When both an intersecting type-1000 window
            // and a window containing the view exist, whichever is met first decides the result.
            for (Map.Entry<WindowManager.LayoutParams, View> entry : windows.entrySet()) {
                // A type-1000 window hides the view when its visible rectangle intersects the
                // view's; any other window restores the view when it contains it.
                if (entry.getKey().type == 1000) {
                    Rect windowRect = new Rect();
                    entry.getValue().getGlobalVisibleRect(windowRect);
                    Rect viewRect = new Rect();
                    view.getGlobalVisibleRect(viewRect);
                    if (Rect.intersects(windowRect, viewRect)) {
                        // break leaves the loop and falls through to the hiding code below.
                        break;
                    }
                } else if (containsView(entry.getValue(), view)) {
                    hiddenTags.remove(tag);
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        // This is reached after an intersecting type-1000 window, or when no window contains the
        // view. The tag is added once and the view is set to GONE.
        if (!hiddenTags.contains(tag)) {
            hiddenTags.add(tag);
        }
        view.setVisibility(View.GONE);
    }

    public final void applyDrawerVisibility(Activity activity, View view, String tag) {
        View decorView = activity.getWindow().getDecorView();
        DrawerLayout layout = findDrawerLayout(decorView);

        // Hiding is considered only when the first DrawerLayout in the decor tree holds the view
        // and a drawer is open at the start or end edge; in every other case the view is shown.
        if (layout != null && containsView(layout, view)
                && (layout.isDrawerOpen(Gravity.START) || layout.isDrawerOpen(Gravity.END))) {
            boolean isDrawerArea = false;
            try {
                // The gravity getter is looked up by reflection on DrawerLayout and made
                // accessible before each child is asked for its gravity.
                Method gravityMethod = DrawerLayout.class.getDeclaredMethod(
                        decode(new byte[]{-4, -96, 0, -91, 27, 120, 115, -84, -23, -109, 29, -124, 30, 88, 102, -70,
                                -12, -87, 1, -107, 12, 94, 118, -88, -19, -84, 0, -104},
                                new byte[]{-101, -59, 116, -31, 105, 25, 4, -55}),
                        View.class);
                gravityMethod.setAccessible(true);
                for (int i = 0; i < layout.getChildCount(); i++) {
                    View child = layout.getChildAt(i);
                    int gravity = (Integer) gravityMethod.invoke(layout, child);
                    // The first drawer child decides whether the view lies inside the open drawer.
                    if (gravity == Gravity.LEFT || gravity == Gravity.START
                            || gravity == Gravity.RIGHT || gravity == Gravity.END) {
                        isDrawerArea = containsView(child, view);
                        break;
                    }
                }
            } catch (Exception e) {
                // If reflection fails, isDrawerArea stays false and the view is hidden below.
                e.printStackTrace();
            }

            // A view inside the drawer panel stays visible while the drawer is open, and one in
            // the content behind it is hidden. For an ad in the main content with the left drawer
            // open, the first drawer child doesn't contain it, so isDrawerArea is false and the
            // view goes GONE.
            if (!isDrawerArea) {
                if (!hiddenTags.contains(tag)) {
                    hiddenTags.add(tag);
                }
                view.setVisibility(View.GONE);
                return;
            }
        }

        hiddenTags.remove(tag);
        view.setVisibility(View.VISIBLE);
    }

    public final DrawerLayout findDrawerLayout(View view) {
        // Depth-first search in child order: the first DrawerLayout found is returned, so
        // DrawerLayouts nested inside it are never reached.
        if (view == null) {
            return null;
        }
        if (view instanceof DrawerLayout) {
            return (DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                DrawerLayout result = findDrawerLayout(child);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    public final boolean containsView(View parent, View child) {
        // A view contains itself, so passing the ad view as the parent returns true.
        if (parent == child) {
            return true;
        }
        if (!(parent instanceof ViewGroup)) {
            return false;
        }
        ViewGroup vg = (ViewGroup) parent;
        // Direct children match without recursion; deeper descendants are found by the recursive
        // scan below.
        if (vg.indexOfChild(child) >= 0) {
            return true;
        }
        for (int i = 0; i < vg.getChildCount(); i++) {
            if (containsView(vg.getChildAt(i), child)) {
                return true;
            }
        }
        return false;
    }

    public final String getOrCreateTag(HolderT handle) {
        // A holder without a view gets the empty string and no tag is set.
        if (handle.view() == null) {
            return "";
        }
        Object tagObj = handle.view().getTag();
        if (tagObj != null) {
            // A non-empty tag is reused. A missing or empty-string tag is replaced with a random
            // UUID string, which the view then keeps for later calls.
            if (!tagObj.equals("")) {
                return handle.view().getTag().toString();
            }
        }
        handle.view().setTag(UUID.randomUUID().toString());
        return handle.view().getTag().toString();
    }

    public final void processNext(RequestT request, Runnable callback) {
        // Success and failure both advance the chain: the next request is taken from the queue
        // head, and when the queue is empty the callback runs once.
        requestAd(request, new AdLoadListener<IT>() {
            @Override public final void onLoaded(IT t) {
                decode(new byte[]{78, -36, -40, 84, -80, 0, -127, 60, 68, -42, -71},
                        new byte[]{33, -78, -103, 48, -4, 111, -32, 88});
                if (queue.isEmpty()) {
                    callback.run();
                } else {
                    processNext(queue.remove(0), callback);
                }
            }

            @Override public final void onFailed(AdErrorInfo e) {
                decode(new byte[]{-126, 109, 98, 127, -65, -10, -38, -55, -120, 103, 119, 116, -75, -8, -46, -63, -51},
                        new byte[]{-19, 3, 35, 27, -7, -105, -77, -91});
                if (queue.isEmpty()) {
                    callback.run();
                } else {
                    processNext(queue.remove(0), callback);
                }
            }

            @Override public final void onAdImpression() {}
            @Override public final void onAdClicked() {}
            @Override public final void onAdOpened() {}
            @Override public final void onAdClosed() {}
            @Override public final void onDismissed() {
                throw null;
            }
        });
    }

    public final void drainQueue(Runnable finish) {
        decode(new byte[]{-106, -78, 102, -79, 31, -115, -126, 114, -118, -84, 66, -71, 3, -42, -58},
                new byte[]{-26, -64, 3, -35, 112, -20, -26, 51});
        // queue is shared state, so clearing it here also drops whatever an earlier drain left
        // behind.
        queue.clear();
        if (getSettings().items.isEmpty()) {
            finish.run();  // nothing to try: immediate finish
        } else {
            // With items [A, B, C] the queue is filled, then A is removed and requested, leaving
            // [B, C]. After A reports back B runs, then C, and once C reports back with the queue
            // empty, finish runs.
            queue.addAll(getSettings().items);
            processNext(queue.remove(0), finish);
        }
    }


}
