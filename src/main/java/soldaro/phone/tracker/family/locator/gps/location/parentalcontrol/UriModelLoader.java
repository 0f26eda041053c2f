/*
 * Adapts a Uri-keyed model loader to string models, so a path or URI string can be loaded as an
 * asset file descriptor, a parcel file descriptor or an input stream. Each nested factory fetches
 * the matching Uri loader from the registry and wraps it. buildLoadData turns the string into a
 * Uri and delegates to the wrapped loader when that loader handles the Uri.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

public final class UriModelLoader<Data> implements ModelDataLoader<String, Data> {

    /**
     * The wrapped loader that does the real work once the string has become a Uri.
     */
    public final ModelDataLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override
        public final ModelDataLoader<String, AssetFileDescriptor> b(@NonNull LoaderRegistry registry) {
            return new UriModelLoader<>(registry.getLoader(Uri.class, AssetFileDescriptor.class));
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override
        @NonNull
        public final ModelDataLoader<String, ParcelFileDescriptor> b(@NonNull LoaderRegistry registry) {
            return new UriModelLoader<>(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
        }
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override
        @NonNull
        public final ModelDataLoader<String, InputStream> b(@NonNull LoaderRegistry registry) {
            return new UriModelLoader<>(registry.getLoader(Uri.class, InputStream.class));
        }
    }

    public UriModelLoader(ModelDataLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public final ModelDataLoader.LoadData buildLoadData(@NonNull String model, int i, int i2, @NonNull LoadOptions options) {
        Uri parse;
        String path = model;
        // absolute paths and scheme-less strings are treated as local files
        if (TextUtils.isEmpty(path)) {
            // A null or empty string gives no Uri, so the method returns null.
            parse = null;
        } else if (path.charAt(0) == '/') {
            // For example "/sdcard/a.jpg" becomes a file Uri for that path.
            parse = Uri.fromFile(new File(path));
        } else {
            parse = Uri.parse(path);
            if (parse.getScheme() == null) {
                parse = Uri.fromFile(new File(path));
            }
        }
        // null means there is no load data for this model; the inner handles check happens here
        // because this class's handles always returns true.
        if (parse == null || !this.uriLoader.handles(parse)) {
            return null;
        }
        return this.uriLoader.buildLoadData(parse, i, i2, options);
    }

    @Override
    public final boolean handles(@NonNull String model) {
        // Accepts every string; the real check is deferred to buildLoadData.
        return true;
    }
}
