package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the loader factory and a loader cache.
 */
public final class ModelLoaderRegistry {
    public final ModelLoaderCache cache;
    public final MultiLoaderFactory factory;

    public ModelLoaderRegistry(@NonNull ObjectPools.Pool multiFactory) {
        MultiLoaderFactory multiModelLoaderFactory = new MultiLoaderFactory(multiFactory);
        this.cache = new ModelLoaderCache();
        this.factory = multiModelLoaderFactory;
    }


    /**
     * Synchronized on the registry, so builds run one at a time. Every call asks the factory for
     * new loaders and never reads the cache.
     */
    @NonNull
    public final synchronized ArrayList getModelLoaders(@NonNull Class cls) {
        return factory.buildLoaders(cls);
    }

    /**
     * The entries map has no locking of its own, so callers must guard access to it.
     */
    public static final class ModelLoaderCache {

        public final HashMap entries = new HashMap();

        /**
         * Holds a list of model loaders.
         *
         * @param <Model> The model type of the loaders in the list.
         */
        public static final class CacheEntry<Model> {

            public final List<ModelDataLoader<Model, ?>> loaders;

            public CacheEntry(List<ModelDataLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }

}
