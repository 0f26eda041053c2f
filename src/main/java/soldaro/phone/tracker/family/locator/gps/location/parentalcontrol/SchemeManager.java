/*
 * Singleton that loads a list of LocatorInfo entries once and hands it to PlayerStateSource
 * holders, keyed by the tags of their ViewGroups. load registers the holder under the group's tag
 * and serves cached results at once when loadState is 1. Otherwise it starts one asynchronous
 * LoadTask, whose LoadCallback stores the results and notifies only the holder under currentTag.
 * unregister drops a holder and cancels its timer. parseLocatorInfos turns a JSON array into
 * LocatorInfo objects and picks one nested entry per item by language.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.util.ArrayMap;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Timer;

public final class SchemeManager implements ManagerCallbacks
{
    public static final SchemeManager INSTANCE = new SchemeManager();
    public final String key;
    /**
     * Cached results of the last non-empty load, replaced as a whole on each success.
     */
    public final java.util.ArrayList results;
    /**
     * -1 means never started, 0 a load in flight, 1 loaded and 2 failed; load and its callback
     * move it between these values.
     */
    public final java.util.concurrent.atomic.AtomicInteger loadState;
    /**
     * ArrayMap keeps its keys in hash order, not insertion order, so lastHolder's highest-index
     * holder is not necessarily the newest one.
     */
    public final ArrayMap<String, PlayerStateSource> holders;
    public final ArrayMap<String, TimerEntry> timers;
    /**
     * Tag from the most recent load call with a tagged group; load callbacks deliver only to this
     * holder.
     */
    public String currentTag;

    public SchemeManager()
    {
        byte[] keyBytes = {};
        byte[] keyMask = {};
        int i = 0;
        int j = 0;
        while (i < 11)
        {
            if (j >= 8)
                j = 0;
            keyBytes[i] ^= keyMask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        key = new String(keyBytes, charset);
        results = new java.util.ArrayList();
        loadState = new java.util.concurrent.atomic.AtomicInteger(-1);
        holders = new ArrayMap<>();
        timers = new ArrayMap<>();
        currentTag = "";
    }

    public static String ensureTag(android.view.ViewGroup viewGroup)
    {
        // A null group yields an empty tag, which load then skips registering.
        if (viewGroup == null)
            return "";
        java.lang.Object tag = viewGroup.getTag();
        // A missing or empty tag is replaced by a random UUID string, so later calls on the same
        // group return the same tag.
        if (tag == null || tag.equals(""))
            viewGroup.setTag(java.util.UUID.randomUUID().toString());
        return viewGroup.getTag().toString();
    }

    /**
     * Returns an empty list for null or empty input. On a parse exception the items parsed so far
     * are kept, and that partial list is returned.
     */
    @WorkerThread
    public static java.util.ArrayList parseLocatorInfos(java.lang.String json, AppLifecycle lifecycle)
    {
        java.util.ArrayList list = new java.util.ArrayList();
        if (android.text.TextUtils.isEmpty(json))
            return list;
        try
        {
            org.json.JSONArray array = new org.json.JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                org.json.JSONObject obj = array.getJSONObject(i);
                LocatorInfo info = new LocatorInfo();
                DetailInfo detail = info.detail;
                // A missing enabled flag defaults to true.
                info.enabled = obj.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                info.name = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                info.phone = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                info.address = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                info.zone = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The device locale's language is compared case-insensitively with each entry's
                // language below.
                java.lang.String deviceLanguage = lifecycle.getResources().getConfiguration().locale.getLanguage();
                org.json.JSONArray entries = obj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (entries != null && entries.length() != 0) {
                    // Selection falls back to the first entry. An entry matching the fixed code
                    // built from codeBytes replaces it without ending the search, and a match on
                    // the device language replaces it and stops.
                    org.json.JSONObject selected = entries.getJSONObject(0);
                    for (int j = 0; j < entries.length(); j++) {
                        org.json.JSONObject entry = entries.getJSONObject(j);
                        byte[] keyBytes = new byte[]{};
                        byte[] keyMask = new byte[]{};
                        for (int k = 0, m = 0; k < 4; k++, m++) {
                            if (m >= 8)
                                m = 0;
                            keyBytes[k] ^= keyMask[m];
                        }
                        java.lang.String language = entry.optString(new String(keyBytes, StandardCharsets.UTF_8));
                        byte[] codeBytes = new byte[]{96, -86};
                        byte[] codeMask = new byte[]{5, -60, 37, 13, 20, 58, -40, 97};
                        for (int k = 0, m = 0; k < 2; k++, m++) {
                            if (m >= 8)
                                m = 0;
                            codeBytes[k] ^= codeMask[m];
                        }
                        if (language.equalsIgnoreCase(new String(codeBytes, StandardCharsets.UTF_8)))
                           selected = entries.getJSONObject(j);
                        if (language.equalsIgnoreCase(deviceLanguage)) {
                            selected = entries.getJSONObject(j);
                            break;
                        }
                    }
                    selected.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    detail.getClass();
                    selected.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selected.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    selected.optString(StringDecoder.decode(new byte[]{}, new byte[]{98, -54, -126, -43, -8, 64, 102, 43}));
                }
                // Only items with a non-empty phone are kept.
                if (!android.text.TextUtils.isEmpty(info.phone))
                    list.add(info);
            }
        }
        catch (java.lang.Exception e)
        {
            e.printStackTrace();
            byte[] tagBytes = {};
            byte[] tagMask = {};
            int i = 0;
            int j = 0;
            while (i < 14)
            {
                if (j >= 8)
                    j = 0;
                tagBytes[i] ^= tagMask[j];
                i++;
                j++;
            }
            new String(tagBytes, StandardCharsets.UTF_8);
        }
        return list;
    }

    public final PlayerStateSource lastHolder()
    {
        final ArrayMap<String, PlayerStateSource> holders = this.holders;
        // Returns null when no holder is registered.
        if (holders == null || holders.isEmpty())
            return null;
        return holders.valueAt(this.holders.size() - 1);
    }

    public final void load(android.view.ViewGroup viewGroup, @Nullable PlayerStateSource container)
    {
        // When ads cannot load, the group is hidden (8 is View.GONE) and the holder is told of the
        // failure at once.
        if (!MobileAdsManager.INSTANCE.canLoad())
        {
            if (viewGroup != null)
                viewGroup.setVisibility(8);
            if (container != null)
                container.onFailure(null);
            return;
        }
        // This state makes load return before it registers the holder.
        if (AdStatus.INSTANCE.getState() == 2)
            return;
        final java.lang.String tag = ensureTag(viewGroup);
        // Moving currentTag here makes a pending callback notify this holder instead of earlier
        // ones.
        if (viewGroup != null && viewGroup.getTag() != null)
            currentTag = tag;
        // A null container is stored too; the later null checks then skip it.
        if (!android.text.TextUtils.isEmpty(tag))
            holders.put(tag, container);
        // With cached results and state 1, the holder gets a fresh NativeAdResult over the cache
        // and is displayed with no new load.
        if (results != null && !results.isEmpty() && loadState.get() == 1)
        {
            if (holders.get(tag) != null)
            {
                NativeAdResult result = new NativeAdResult(results);
                holders.get(tag).setResult(result);
                holders.get(tag).display();
                MobileAdsManager.INSTANCE.getAdConfig().listener.getClass();
            }
            return;
        }
        // A load is already running; this call only registered its holder, which that load serves
        // if its tag is still currentTag.
        if (loadState.get() == 0)
            return;
        // Marks the load as running before the task is queued, so later calls return at the check
        // above.
        loadState.set(0);
        final LoadCallback callback = new LoadCallback()
        {
            public final void onError()
            {
                loadState.set(2);
                // This locks the anonymous callback object, not the manager.
                synchronized (this)
                {
                    if (!android.text.TextUtils.isEmpty(currentTag) && holders.get(currentTag) != null)
                        holders.get(currentTag).onFailure(null);
                }
            }

            public final void onLoaded(List<LocatorInfo> results)
            {
                // An empty list counts as failure (state 2). Only state 0 blocks load, so a later
                // load call starts a new attempt.
                if (!results.isEmpty())
                {
                    loadState.set(1);
                    // Cleared and refilled in place because the field is final.
                    SchemeManager.this.results.clear();
                    SchemeManager.this.results.addAll(results);
                    synchronized (this)
                    {
                        if (!android.text.TextUtils.isEmpty(currentTag) && holders.get(currentTag) != null)
                        {
                            NativeAdResult result = new NativeAdResult(results);
                            java.lang.System.currentTimeMillis();
                            holders.get(currentTag).setResult(result);
                            holders.get(currentTag).display();
                            SchemeManager.this.getClass();
                            MobileAdsManager.INSTANCE.getAdConfig().listener.getClass();
                        }
                    }
                }
                else
                {
                    loadState.set(2);
                    synchronized (this)
                    {
                        if (!android.text.TextUtils.isEmpty(currentTag) && holders.get(currentTag) != null)
                           holders.get(currentTag).onFailure(null);
                    }
                }
            }

        };
        final AppLifecycle application = MobileAdsManager.INSTANCE.application;
        // LoadTask receives this manager, the application lifecycle and the callback, and runs
        // asynchronously.
        AdsRegistry.getInstance().async(new LoadTask(this, application, callback, 10));
    }

    @Override
    public final void unregister(android.view.ViewGroup container)
    {
        // Groups that are null or untagged are ignored, since nothing could have been registered
        // under them.
        if (container == null)
            return;
        if (container.getTag() == null)
            return;
        java.lang.String tag = container.getTag().toString();
        holders.remove(tag);
        if (timers.get(tag) != null)
        {
            TimerEntry timerEntry = timers.get(tag);
            if (timerEntry.timer != null)
            {
                Timer timer = timerEntry.timer;
                // The entry gives up its timer before the timer is cancelled, and its callback is
                // dropped after.
                timerEntry.timer = null;
                timer.cancel();
            }
            timerEntry.callback = null;
        }
        timers.remove(tag);
        return;
    }

    @Override
    public final void hide(android.view.ViewGroup group)
    {
        throw null;
    }

    @Override
    public final void show(android.view.ViewGroup group)
    {
        throw null;
    }

    /**
     * load's implementation sets loadState to 1 on a non-empty onLoaded, and to 2 on an empty list
     * or on onError.
     */
    public interface LoadCallback
    {
        void onLoaded(List<LocatorInfo> list);

        void onError();
    }

    /**
     * Removes itself from the lifecycle's listener list on its first foreground or background
     * event, holding the lifecycle's lock, and then queues one follow-up task: ListenerTask on
     * foreground, CallbackTask on background.
     */
    public final class ForegroundWatcher implements AppLifecycle.ForegroundListener
    {
        public final AppLifecycle lifecycle;
        public LoadCallback callback;

        public ForegroundWatcher(AppLifecycle lifecycle, LoadCallback callback)
        {
            this.lifecycle = lifecycle;
            this.callback = callback;
        }

        @Override
        public final void onForeground()
        {
            synchronized (lifecycle)
            {
                lifecycle.listeners.remove(this);
            }
            AdsRegistry.getInstance().async(new ListenerTask(this, 27));
        }

        @Override
        public final void onBackground()
        {
            synchronized (lifecycle)
            {
                lifecycle.listeners.remove(this);
            }
            AdsRegistry.getInstance().async(new CallbackTask(this, 24));
        }
    }
}
