/*
 * Builds one shared encoder registry when the class loads, and subclasses supply the root scope
 * object through getRootScope. The static block puts seven classes, each paired with its encoder
 * instance, into one map. It then passes copies of both maps and the default fallback encoder to
 * MessageEncoder.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.HashMap;

public abstract class ComponentRegistry {
    public static final MessageEncoder registry;

    public abstract ClientMetrics getRootScope();

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder fallbackEncoder = MessageEncoder.Builder.DEFAULT_FALLBACK_ENCODER;
        hashMap.put(ComponentRegistry.class, ComponentRegistryEncoder.INSTANCE);
        // Each remove keeps a class out of the second map once it is in the first. The second map
        // starts empty and gets nothing added, so it stays empty.
        hashMap2.remove(ComponentRegistry.class);
        hashMap.put(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        hashMap2.remove(ClientMetrics.class);
        hashMap.put(TimeWindow.class, TimeWindowEncoder.INSTANCE);
        hashMap2.remove(TimeWindow.class);
        hashMap.put(LogSourceMetrics.class, LogSourceMetricsEncoder.INSTANCE);
        hashMap2.remove(LogSourceMetrics.class);
        hashMap.put(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
        hashMap2.remove(LogEventDropped.class);
        hashMap.put(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
        hashMap2.remove(GlobalMetrics.class);
        hashMap.put(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        hashMap2.remove(StorageMetrics.class);
        // New HashMaps are built from the local maps, so later changes to the locals would not
        // reach the registry.
        registry = new MessageEncoder(new HashMap(hashMap), new HashMap(hashMap2), fallbackEncoder);
    }
}
