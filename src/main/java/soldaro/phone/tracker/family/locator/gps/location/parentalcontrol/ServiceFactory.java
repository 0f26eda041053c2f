/*
 * Builds a NamedStore from three injected providers on each get(), or counts down pending results
 * in recordResult after storing each result in shared maps.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

// The fields hold providers for get() or the merge state for recordResult(), depending on the constructor used.
public final class ServiceFactory implements ValueFactory {
    public final Object contextProvider;
    public final Object nameProvider;
    public final Object sourceProvider;

    /**
     * For each pair it creates the first and the second value in list order, so index i in both
     * lists matches list.get(i).
     */
    public ServiceFactory(List list) {
        this.sourceProvider = list;
        this.contextProvider = new ArrayList(list.size());
        this.nameProvider = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.contextProvider).add(((ProviderPair) list.get(i)).first.create());
            ValueSupplier second = ((ProviderPair) list.get(i)).second;
            ((List) this.nameProvider).add(second.create());
        }
    }

    public ServiceFactory(Object contextSource, ValueFactory nameSource, Object valueSource) {
        this.contextProvider = contextSource;
        this.nameProvider = nameSource;
        this.sourceProvider = valueSource;
    }

    @Override
    public final Object get() {
        // The providers are asked again on each call, so every get() returns a new NamedStore. A
        // provider that returns a different type throws ClassCastException.
        Context context = (Context) ((Provider) this.contextProvider).get();
        Provider provider = (Provider) this.nameProvider;
        String str = (String) provider.get();
        int intValue = (Integer) ((Provider) this.sourceProvider).get();
        return new NamedStore(context, str, intValue);
    }

    /**
     * Stores str2 under str in the string map, and obj under str only if an object map was
     * supplied. It then lowers the pending count, and onDone runs when the count reaches zero or
     * below; any further calls run it again.
     */
    public final void recordResult(Object obj, String str, String str2) {
        ((Map) ((StringValues) this.sourceProvider).map).put(str, str2);
        ObjectValues objectValues = (ObjectValues) this.nameProvider;
        if (objectValues != null) {
            ((Map) objectValues.map).put(str, obj);
        }
        PendingCounter counter = (PendingCounter) this.contextProvider;
        // Locking on the counter makes results that arrive together count down one at a time, so
        // no decrement is lost.
        synchronized (counter) {
            int remaining = counter.pending - 1;
            counter.pending = remaining;
            if (remaining <= 0) {
                Runnable runnable = counter.onDone;
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }
}
