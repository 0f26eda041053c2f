/*
 * Lazily supplies a Glide registry by calling GlideRegistryFactory.createRegistry with the stored
 * Glide instance and module list, inside a trace section named "Glide registry". The initializing
 * flag catches re-entry, so a nested get during creation throws instead of recursing.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.tracing.Trace;

import java.util.ArrayList;
import java.util.List;

public final class GlideRegistryProvider implements GlideSupplier {
    public final com.bumptech.glide.a_2 glide;
    /**
     * True only while get is building a registry. The finally block resets it, so a build that
     * throws doesn't block later calls.
     */
    public boolean initializing;
    public final List modules;

    public GlideRegistryProvider(com.bumptech.glide.a_2 glide, ArrayList arrayList, AppModule appModule) {
        this.glide = glide;
        this.modules = arrayList;
    }

    @Override
    public final Object get() {
        if (this.initializing) {
            throw new IllegalStateException("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        }
        Trace.beginSection("Glide registry");
        this.initializing = true;
        try {
            return GlideRegistryFactory.createRegistry(this.glide, this.modules);
        } finally {
            this.initializing = false;
            Trace.endSection();
        }
    }
}
