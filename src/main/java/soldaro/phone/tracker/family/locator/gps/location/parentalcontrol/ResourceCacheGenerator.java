/*
 * Finds a transformed resource in the disk cache by trying each pairing of source key and
 * registered resource class, in order, until one has a cache file. For a hit it tries that file's
 * model loaders one by one and starts the first whose load data has a load path. Indexes and the
 * current loaders live in fields, so a later startNext resumes where the previous one stopped. The
 * started fetcher reports back through onDataReady or onLoadFailed, which forward to the callback
 * with the key and fetcher of that attempt.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

/**
 * Fetches data from the disk cache.
 */
public final class ResourceCacheGenerator implements DataFetcherGenerator,
    DataFetcher.DataCallback<Object> {
  public final DataFetcherGenerator.FetcherReadyCallback callback;
  public final DecodeHelper<?> helper;
  /**
   * Starts at -1 so the first increment selects the first resource class.
   */
  public int sourceIndex = -1;

  public int loaderIndex;

  public List<ModelLoader<File, ?>> modelLoaders;

  public int loaderPos;

  public volatile ModelLoader.LoadData<?> loadData;

  public File cacheFile;

  public ResourceCacheKey loadPath;

  public ResourceCacheGenerator(DecodeHelper<?> helper,
                         DataFetcherGenerator.FetcherReadyCallback callback) {
    this.helper = helper;
    this.callback = callback;
  }

  @Override
  public final boolean startNext() {
    List<Key> sortedKeys = helper.getCacheKeys();
    if (sortedKeys.isEmpty()) {
      return false;
    }
    List<Class<?>> resourceClasses = helper.getRegisteredResourceClasses();
    if (resourceClasses.isEmpty()) {
      if (File.class.equals(helper.transcodeClass)) {
        return false;
      }
      // An empty list of resource classes is accepted only for File targets, which then return
      // false; any other target throws.
      throw new IllegalStateException("Failed to find any load path from " + helper.model.getClass() + " to "
          + helper.transcodeClass);
    }

    while (true) {
      if (modelLoaders != null && loaderPos < modelLoaders.size()) {
        loadData = null;
        boolean started = false;
        // loaderPos advances past each loader tried, so a loader that yields no usable load data
        // is not retried.
        while (!started && loaderPos < modelLoaders.size()) {
          ModelLoader<File, ?> modelLoader = modelLoaders.get(loaderPos++);

          loadData =
              modelLoader.buildLoadData(cacheFile, helper.width, helper.height, helper.options);
          if (loadData != null && helper.getLoadPath(loadData.fetcher.getDataClass())
              != null) {
            started = true;
            loadData.fetcher.loadData(helper.priority, this);
          }
        }
        // False here means no loader of this file could be started.
        return started;
      }

      sourceIndex++;
      // Resource classes vary fastest: with 2 keys and 3 classes the order is (0,0), (0,1), (0,2),
      // (1,0) up to (1,2), and then false.
      if (sourceIndex >= resourceClasses.size()) {
        loaderIndex++;
        if (loaderIndex >= sortedKeys.size()) {
          return false;
        }
        sourceIndex = 0;
      }

      Key sourceId = sortedKeys.get(loaderIndex);
      Class<?> resourceClass = resourceClasses.get(sourceIndex);
      Transformation transformation = helper.getTransformation(resourceClass);

      loadPath =
          new ResourceCacheKey(
              helper.context.arrayPool, sourceId, helper.signature, helper.width, helper.height,
              transformation, resourceClass, helper.options);
      cacheFile = ((Engine.LazyDiskCacheProvider)helper.diskCacheProvider).getDiskCache().get(loadPath);
      if (cacheFile != null) {
        this.currentKey = sourceId;
        modelLoaders =  helper.context.getRegistry().getModelLoaders(cacheFile);
        loaderPos = 0;
      }
    }
  }

  @Override
  public final void cancel() {
    // Read once into a local because the field is volatile and is reset on each new attempt.
    ModelLoader.LoadData<?> local = loadData;
    if (local != null) {
      local.fetcher.cancel();
    }
  }

  public Key currentKey;

  @Override
  public final void onLoadFailed(@NonNull Exception e) {
    callback.onDataFetcherFailed(loadPath, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
  }

  @Override
  public final void onDataReady(Object data) {
    callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, loadPath);
  }
}
