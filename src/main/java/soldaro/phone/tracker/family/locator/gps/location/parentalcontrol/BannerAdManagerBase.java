/*
 * Coordinates banner ad slots. It keeps synchronized maps, keyed by slot name or by placement, for
 * load state, load callbacks, cached ads, placement indexes and listeners, and it schedules
 * delayed load tasks through the ads registry. onViewAttached registers a draw listener for each
 * container tag with the tracker's overlay manager. Every draw then calls checkAndShow, which acts
 * once the slot's state is 1 and hides or shows the container depending on open drawers or panel
 * windows. Most methods cast this to BannerManager and read its config (mode, delay, enabled,
 * items), so only that subclass can use them, and config.enabled decides whether lookups go by
 * placement or by banner id.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.unity3d.services.banners.BannerView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class BannerAdManagerBase<
        A extends AdData,
        I extends AdData,
        PL extends AdRequestInfo<Object>,
        LC extends BannerSlotBase,
        LCB extends AdLoadCallback2<I>,
        IC extends BannerHolder<PL>
        >
        extends AdLoader3<A, I, LC, LCB, IC> implements ManagerCallbacks {

    /**
     * Holds the single task scheduled for each placement, so destroyAd can cancel it through the
     * registry before scheduleLoad puts a new one.
     */
    public final HashMap<AdPlacement, Runnable> pendingRunnables2 = new HashMap<>();
    public final ArrayList<PL> queuedItems = new ArrayList<>();
    /**
     * Slot keys whose container one of the hide helpers set to GONE; a key is removed again
     * whenever its container is made VISIBLE.
     */
    public final ArrayList<String> hiddenSlots = new ArrayList<>();

    /**
     * Set by setCallback; the weak reference does not keep the callback object alive.
     */
    public WeakReference<LCB> activityRef = null;

    /**
     * Only one of these two index maps is used at a time: the placement-keyed one when
     * config.enabled is true, the banner-id one otherwise.
     */
    public final ArrayMap<AdPlacement, Integer> placementIndex = new ArrayMap<>();
    public final ArrayMap<String, Integer> placementIndexByName = new ArrayMap<>();
    public final HashMap<String, LC> slotsByName = new HashMap<>();
    public final HashMap<AdPlacement, BannerView.IListener> listenersByPlacement = new HashMap<>();
    public final ArrayMap<String, LCB> loadedByName = new ArrayMap<>();
    public final ArrayMap<String, A> adsByName = new ArrayMap<>();
    public final ArrayMap<AdPlacement, String> placementNames = new ArrayMap<>();

    /**
     * Load state per slot key. A missing key reads as 0 through getState, 1 lets checkAndShow go
     * on, and 2 or 3 count as loading or loaded.
     */
    public final ArrayMap<String, Integer> stateByName = new ArrayMap<>();

    /**
     * Guards checkAndShow against running inside itself; it is only read and written while holding
     * lock.
     */
    public boolean running = false;

    /**
     * With an empty config item list the callback runs at once. Otherwise the queue is refilled
     * from the config items and its first entry is taken off.
     */
    public final void drainQueue(Runnable onAllLoaded) {
        byte[] data = {-56, -47, 53, 45, 27, 47, -15, 46, -44, -49, 17, 37, 7, 116, -75};
        byte[] key = {-72, -93, 80, 65, 116, 78, -107, 111};
        for (int i = 0, k = 0; i < 15; i++, k++) {
            if (k >= 8) k = 0;
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);

        queuedItems.clear();

        BannerManager self = (BannerManager) this;
        if (self.getConfig().items.isEmpty()) {
            onAllLoaded.run();
        } else {
            // The double cast is unchecked, because the config items are not declared with the PL
            // element type.
            queuedItems.addAll((Collection<? extends PL>) (Collection) self.getConfig().items);
            BannerRequestInfo item = (BannerRequestInfo) queuedItems.remove(0);
        }
    }

    // ==========================================
    // 全局安全存取方法群
    // ==========================================
    public final synchronized void putLoaded(String key, LCB loaded) {
        if (loadedByName != null) loadedByName.put(key, loaded);
    }

    /**
     * Returns null when no callback is stored under the key.
     */
    @Nullable
    public final synchronized LCB getLoaded(String key) {
        return loadedByName.get(key);
    }

    public final synchronized void removeLoaded(String key) {
        loadedByName.remove(key);
    }

    public final synchronized void putListener(AdPlacement placement, BannerLoadListener listener) {
        if (listenersByPlacement != null) listenersByPlacement.put(placement, listener);
    }

    public final synchronized void removeListener(AdPlacement placement) { listenersByPlacement.remove(placement); }

    public final synchronized void putState(String key, int state) { stateByName.put(key, state); }

    /**
     * An unknown key yields 0 rather than null, so callers can compare states without a null
     * check.
     */
    public final synchronized int getState(String key) {
        return stateByName.get(key) == null ? 0 : stateByName.get(key);
    }

    public final synchronized void removeState(String key) { stateByName.remove(key); }

    /**
     * True only for states 2 and 3, so unknown keys (state 0) and state 1 count as idle.
     */
    public final synchronized boolean isLoadingOrLoaded(String key) {
        return getState(key) == 2 || getState(key) == 3;
    }

    public final synchronized String getPlacementName(AdPlacement placement) { return placementNames.get(placement); }

    public final synchronized void putPlacementName(AdPlacement placement, String name) { placementNames.put(placement, name); }

    public final synchronized void removePlacementName(AdPlacement placement) { placementNames.remove(placement); }

    public final synchronized void putSlot(String key, LC slot) { slotsByName.put(key, slot); }

    @Nullable
    public final synchronized LC getSlot(String key) { return slotsByName.get(key); }

    public final synchronized void setCallback(AdEventListener callback) {
        activityRef = new WeakReference<>((LCB) callback);
    }

    /**
     * Returns early when the SDK cannot load, mode is 0, or the container has no tag or an empty
     * tag string; the tag's string form is the slot key. Any listener already registered under the
     * same key for the current activity is unregistered before the new one is registered, so
     * reattaching a container does not pile up listeners. Exceptions from the overlay manager are
     * printed and swallowed.
     */
    public final void onViewAttached(ViewGroup container) {
        if (!AdsSdk.INSTANCE.canLoad()){
            return;
        }

        BannerManager self = (BannerManager) this;
        if (self.getConfig().mode == 0) return;
        if (container == null || container.getTag() == null) return;

        String slotKey = container.getTag().toString();
        if (slotKey.isEmpty()) return;

        if (container.getTag() != null) {
            String oldSlotKey = container.getTag().toString();
            Activity currentActivity = ActivityTracker.currentActivity();

            if (oldSlotKey != null && !oldSlotKey.isEmpty()) {
                try {
                    if (ActivityTracker.overlayManager != null) {
                        ActivityTracker.overlayManager.unregister(currentActivity, oldSlotKey);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The listener calls checkAndShow with this key and container on each draw.
        BannerDrawListener drawListener = new BannerDrawListener((BannerManager)this, slotKey, container);

        Activity currentActivity = ActivityTracker.currentActivity();

        if (!slotKey.isEmpty()) {
            try {
                if (ActivityTracker.overlayManager != null) {
                    ActivityTracker.overlayManager.register(currentActivity, slotKey, drawListener);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on every draw of a registered container and does nothing when mode is 0, there is no
     * current activity, or the slot key has no holder. Mode 3 checks only overlay windows, mode 2
     * checks only drawers, and mode 1 checks overlays when any exist and drawers otherwise.
     */
    public final void checkAndShow(ViewGroup container, String slotKey) {
        BannerManager self = (BannerManager) this;

        if (self.getConfig().mode == 0) return;

        Activity activity = ActivityTracker.currentActivity();
        if (activity == null || container == null) return;

        LC holder = getSlot(slotKey);
        if (holder == null) return;

        // The first draw binds the container to the holder through a weak reference; later draws
        // keep the original container.
        if (holder.getContainer() == null) {
            holder.containerRef = new WeakReference<>(container);
        }

        if (getState(slotKey) != 1) {
            return;
        }

        // A slot this manager hid is GONE, so isShown is false for it. Letting hidden slots
        // through is what allows a later draw to make them visible again.
        if (!(hiddenSlots.contains(slotKey) || holder.getContainer().isShown())) {
            return;
        }

        // synchronized is reentrant, so the running flag is what stops a nested call on the same
        // thread while the visibility work is in progress.
        synchronized (lock) {
            if (running) return;
            running = true;

            int m = self.getConfig().mode;
            // In mode 3 an empty overlay map leaves the container's visibility as it is.
            if (m == 3) {
                HashMap<WindowManager.LayoutParams, View> overlays = ActivityTracker.getOverlayViews(ActivityTracker.currentActivity());
                if (!overlays.isEmpty()) {
                    this.hideBehindOverlays(overlays, holder.getContainer(), slotKey);
                }
                overlays.clear();
            } else if (m == 2) {
                this.hideForDrawer(ActivityTracker.currentActivity(), holder.getContainer(), slotKey);
            } else if (m == 1) {
                HashMap<WindowManager.LayoutParams, View> overlays = ActivityTracker.getOverlayViews(ActivityTracker.currentActivity());
                if (!overlays.isEmpty()) {
                    this.hideBehindOverlays(overlays, holder.getContainer(), slotKey);
                    overlays.clear();
                } else {
                    this.hideForDrawer(ActivityTracker.currentActivity(), holder.getContainer(), slotKey);
                    overlays.clear();
                }
            }
            running = false;
        }
    }

    /**
     * Does nothing when no task is pending for the placement. Otherwise it removes the task from
     * the registry and from the map.
     */
    public final synchronized void destroyAd(AdPlacement placement) {
        if (pendingRunnables2.get(placement) != null) {
            byte[] data = {2, -69, 118, 32, -28, -86, -56, 124, 22, -84, 126, 60, -6, -114, -2, 77, 17, -83, 112};
            byte[] key = {112, -34, 27, 79, -110, -49, -102, 25};
            for (int i = 0, k = 0; i < data.length; i++, k++) {
                if (k >= key.length) k = 0;
                data[i] ^= key[k];
            }
            new String(data, StandardCharsets.UTF_8);
            AdsRegistry.getInstance().removeTag(pendingRunnables2.get(placement));
            pendingRunnables2.remove(placement);
        }
    }

    /**
     * Cancels any pending task for the placement first, so each placement has at most one
     * scheduled load. If the SDK cannot load, it returns without calling the callback. A null
     * context reports a null result to the callback at once. Otherwise a BannerLoadTask runs after
     * config.delay.
     */
    public final synchronized void scheduleLoad(Context context, BannerSlotBase slot, AdEventListener callback) {
        AdPlacement placement = slot.placement;
        destroyAd(placement);
        if (!AdsSdk.INSTANCE.canLoad()) {
            return;
        }
        byte[] data = {46, -80, -22, -97, 110, 93, 118, -55, 47, -95, -8, -123, 91, 107, 68, -57, 56, -86, -57, -126, 123,
                107, 118, -53, 103, -28};
        byte[] key = {93, -60, -117, -19, 26, 15, 19, -81};
        for (int i = 0, k = 0; i < 26; i++, k++) {
            if (k >= 8) k = 0;
            data[i] ^= key[k];
        }
        new String(data, StandardCharsets.UTF_8);
        // The task gets only a weak reference, so a pending load does not hold the context alive.
        WeakReference<Context> contextRef = new WeakReference<>(context);
        if (context != null && contextRef.get() != null) {
            BannerManager self = (BannerManager) this;
            BannerLoadTask task = new BannerLoadTask(self, placement, contextRef, callback, slot);
            pendingRunnables2.remove(placement);
            pendingRunnables2.put(placement, task);
            AdsRegistry.getInstance().schedule(self.getConfig().delay, task);
            return;
        }
        if (callback != null) {
            callback.onResult(null);
        }
    }

    // Hides the banner while an open drawer covers it, unless it sits inside the drawer pane itself.
    public final void hideForDrawer(Activity activity, View distinctView, String slotKey) {
        // Depth-first search of the whole window; only the first DrawerLayout found is considered.
        DrawerLayout targetDrawer = findDrawerLayout(activity.getWindow().getDecorView());

        // Acts only when that drawer contains the banner and a drawer is open at the start or end
        // edge.
        if (targetDrawer != null && isDescendant(targetDrawer, distinctView)) {
            if (targetDrawer.isDrawerOpen(GravityCompat.START) || targetDrawer.isDrawerOpen(GravityCompat.END)) {
                boolean insideDrawerPane = false;
                // A DrawerLayout method that takes a View is looked up by reflection and called on
                // each child, and its int result is compared with the left, right, start and end
                // gravity constants. The loop stops at the first child that matches, and the
                // banner stays visible only if it lies inside that child. If the reflection fails,
                // insideDrawerPane stays false and the banner is hidden.
                try {
                    byte[] name = {-67, -78, 79, 3, -53, -70, -101, 124, -88, -127, 82, 34, -50, -102, -114, 106, -75,
                            -69, 78, 51, -36, -100, -98, 120, -84, -66, 79, 62};
                    byte[] key = {-38, -41, 59, 71, -71, -37, -20, 25};
                    for (int i = 0, k = 0; i < 28; i++, k++) {
                        if (k >= 8) k = 0;
                        name[i] ^= key[k];
                    }
                    Method gravityMethod = DrawerLayout.class.getDeclaredMethod(new String(name, StandardCharsets.UTF_8),
                            View.class
                    );
                    gravityMethod.setAccessible(true);

                    for (int i = 0; i < targetDrawer.getChildCount(); i++) {
                        View child = targetDrawer.getChildAt(i);
                        int gravity = (int) gravityMethod.invoke(targetDrawer, child);

                        if (gravity == Gravity.LEFT || gravity == GravityCompat.START ||
                                gravity == Gravity.RIGHT || gravity == GravityCompat.END) {

                            insideDrawerPane = isDescendant(child, distinctView);
                            break;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (!insideDrawerPane) {
                    if (!hiddenSlots.contains(slotKey)) {
                        hiddenSlots.add(slotKey);
                    }
                    distinctView.setVisibility(View.GONE);
                    return;
                }
            }
        }

        // Reached when there is no drawer, the banner is outside the drawer, no drawer is open, or
        // the banner sits inside the open pane.
        hiddenSlots.remove(slotKey);
        distinctView.setVisibility(View.VISIBLE);
    }

    /**
     * Hiding is the default. A panel-type window whose visible rectangle meets the target's stops
     * the scan, and the target is hidden. A window of any other type whose view contains the
     * target shows it and returns. If no entry matches, the target is also hidden. For example,
     * with a banner at (0,1800)-(1080,1960) and a panel at (0,0)-(1080,900), there is no
     * intersection, so the scan goes on to the next entry. HashMap order is unspecified, so when a
     * containing window and an intersecting panel are both present, iteration order picks the
     * outcome.
     */
    public final void hideBehindOverlays(HashMap<WindowManager.LayoutParams, View> overlays, View target, String slotKey) {
        if (!overlays.isEmpty()) {
            for (Map.Entry<WindowManager.LayoutParams, View> entry : overlays.entrySet()) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    View overlayView = entry.getValue();
                    Rect overlayRect = new Rect();
                    overlayView.getGlobalVisibleRect(overlayRect);
                    Rect targetRect = new Rect();
                    target.getGlobalVisibleRect(targetRect);
                    boolean intersects = Rect.intersects(overlayRect, targetRect);
                    if (intersects) {
                        break;
                    }
                } else if (isDescendant(entry.getValue(), target)) {
                    hiddenSlots.remove(slotKey);
                    target.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }

        if (!hiddenSlots.contains(slotKey)) hiddenSlots.add(slotKey);
        target.setVisibility(View.GONE);
    }

    /**
     * A view counts as its own descendant. The indexOfChild check answers direct children before
     * the depth-first recursion into each child.
     */
    public final boolean isDescendant(View parent, View target) {
        if (parent == target) return true;
        if (parent instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) parent;
            if (vg.indexOfChild(target) >= 0) return true;
            for (int i = 0; i < vg.getChildCount(); i++) {
                if (isDescendant(vg.getChildAt(i), target)) return true;
            }
        }
        return false;
    }

    /**
     * Pre-order depth-first search that returns the first DrawerLayout it meets, or null for a
     * null root or when none exists.
     */
    public final DrawerLayout findDrawerLayout(View root) {
        if (root == null) return null;
        if (root instanceof DrawerLayout) return (DrawerLayout) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                DrawerLayout result = findDrawerLayout(((ViewGroup) root).getChildAt(i));
                if (result != null) return result;
            }
        }
        return null;
    }

    /**
     * Returns an empty string when the holder has no ad view. A missing or empty tag is replaced
     * with a random UUID string, so every ad view ends up with a non-empty tag.
     */
    public final String ensureTag(LC holder) {
        if (holder.getAdView() == null) return "";
        Object existing = holder.getAdView().getTag();
        if (existing == null || existing.equals("")) {
            String fallback = UUID.randomUUID().toString();
            holder.getAdView().setTag(fallback);
        }
        return holder.getAdView().getTag().toString();
    }

    /**
     * A null holder or placement counts as expired. The lifetime is 50 × 60 × 1000 = 3,000,000 ms,
     * so a timestamp of 1,000,000 checked at 4,000,000 gives a difference of 3,000,000 and is
     * expired.
     */
    public final boolean isExpired(LC holder) {
        if (holder == null || holder.placement == null) return true;

        long dataTimestamp = holder.placement.getTime(4);
        long maxLifetime = 50 * 60 * 1000L;

        return (System.currentTimeMillis() - dataTimestamp) >= maxLifetime;
    }

    public final synchronized void setPlacementIndex(AdPlacement placement, String bannerId, int index) {
        BannerManager config = (BannerManager) this;
        if (config.getConfig().enabled) {
            placementIndex.put(placement, index);
        } else {
            placementIndexByName.put(bannerId, index);
        }
    }

    public final synchronized void removePlacementIndex(AdPlacement placement, String bannerId) {
        BannerManager config = (BannerManager) this;
        if (config.getConfig().enabled) {
            placementIndex.remove(placement);
        } else {
            placementIndexByName.remove(bannerId);
        }
    }

    /**
     * Returns -1 when no index is stored under the key that config.enabled selects.
     */
    public final synchronized int getPlacementIndex(AdPlacement placement, String bannerId) {
        BannerManager config = (BannerManager) this;
        if (config.getConfig().enabled) {
            return placementIndex.get(placement) == null ? -1 : placementIndex.get(placement);
        } else {
            return placementIndexByName.get(bannerId) == null ? -1 : placementIndexByName.get(bannerId);
        }
    }

    /**
     * True when the index is 2 or no index is stored (-1); any other value, including 0 and 1,
     * means not ready.
     */
    public final boolean isPlacementReady(AdPlacement placement, String bannerId) {
        return getPlacementIndex(placement, bannerId) == 2 || getPlacementIndex(placement, bannerId) == -1;
    }

    @Nullable
    public final synchronized void removeCached(AdPlacement placement, String bannerId) {
        BannerManager config = (BannerManager) this;
        if (config.getConfig().enabled) {
            // In enabled mode only the inherited placement cache is cleared and the banner-id map
            // is left untouched.
            remove(placement);
            return;
        }
        adsByName.remove(bannerId);
    }

    /**
     * Returns null for a null placement in both modes. In enabled mode it first asks the inherited
     * getCached. It then scans the inherited cache map for the same placement object, compared by
     * reference, and stores any non-null hit through put before returning it. Otherwise it looks
     * up by banner id.
     */
    public final A findAd(AdPlacement placement, String bannerId) {
        if (placement == null) return null;
        BannerManager config = (BannerManager) this;
        if (config.getConfig().enabled) {
            if (getCached(placement) != null) return getCached(placement);
            for (Map.Entry<AdPlacement, A> entry : cache.entrySet()) {
                if (placement == entry.getKey()) {
                    if (entry.getValue() != null) {
                        put(placement, entry.getValue());
                        return entry.getValue();
                    }
                }
            }
        } else {
            return adsByName.get(bannerId);
        }
        return null;
    }

    /**
     * Linear scan over all slots that compares placements by reference, not with equals.
     */
    public final synchronized boolean containsSlot(AdPlacement placement) {
        for (Map.Entry<String, LC> entry : slotsByName.entrySet()) {
            if (entry.getValue().placement == placement) return true;
        }
        return false;
    }
}
