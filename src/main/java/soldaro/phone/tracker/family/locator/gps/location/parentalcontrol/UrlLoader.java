/*
 * Adapts Glide's loading of InputStreams from GlideUrl models so it also accepts plain
 * java.net.URL models. Each URL is wrapped in a GlideUrl and passed to a delegate loader, which
 * the factory obtains from Glide's multi-model factory.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/** Fetches an {@link InputStream} using a {@link GlideUrl}. */
public final class UrlLoader implements ModelLoader<URL, InputStream> {

    /**
     * The delegate that does the actual fetching for the wrapped GlideUrl.
     */
    public final ModelLoader<GlideUrl, InputStream> loader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> loader) {
      this.loader = loader;
    }

    @Override
    public final ModelLoader.LoadData<InputStream> buildLoadData(@NonNull URL url, int width, int height, @NonNull Options options) {
      // Width, height and options pass through unchanged; only the model is converted.
      return loader.buildLoadData(new GlideUrl(url), width, height, options);
    }

    @Override
    public final boolean handles(@NonNull URL url) {
      // Every URL is accepted; whether it can be fetched is left to the delegate.
      return true;
    }

    /** Factory for loading {@link InputStream}s from {@link URL}s. */
    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {

      @NonNull
      @Override
      public final ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
        // The delegate is resolved from the registry as the loader for GlideUrl to InputStream.
        return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
      }

      /**
       * This factory holds no resources, so there is nothing to release.
       */
      @Override
      public void teardown() {
        // Do nothing.
      }
    }
}
