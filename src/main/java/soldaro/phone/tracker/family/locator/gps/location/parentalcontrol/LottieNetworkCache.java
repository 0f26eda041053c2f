/*
 * Writes network-loaded Lottie data into a dedicated folder under the app's cache directory. File
 * names are derived from a request key. cacheKey builds a name from the key, the file extension
 * and a temporary flag. writeStreamToCache copies a stream into the temporary-named file, and
 * getCacheDirectory makes sure the folder exists before any file is placed in it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LottieNetworkCache {
    @NonNull
    public final ContextHolder contextHolder;

    public static String cacheKey(String key, FileExtension fileExtension, boolean temporary) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        // All runs of non-word characters are stripped, so the key "a/b.c" becomes "abc".
        // Different keys that differ only in punctuation therefore map to the same file.
        sb.append(key.replaceAll("\\W+", ""));
        String extension = fileExtension.extension;
        if (temporary) {
            // A temporary name puts ".temp" before the real extension. For example, if the
            // extension is ".json", the key "x" gives "lottie_cache_x.temp.json".
            extension = ".temp" + extension;
        }
        sb.append(extension);
        return sb.toString();
    }

    public final File writeStreamToCache(String key, InputStream inputStream, FileExtension fileExtension) throws IOException {
        // The data always goes to the temporary name, and the returned file keeps that name.
        String fileName = cacheKey(key, fileExtension, true);
        File file = new File(getCacheDirectory(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // Copies in 1024-byte chunks until read returns -1 at end of stream. Any existing
                // file with the same name is overwritten.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }

    public LottieNetworkCache(@NonNull ContextHolderImpl contextHolderImpl) {
        this.contextHolder = contextHolderImpl;
    }

    public final File getCacheDirectory() {
        ContextHolderImpl contextHolderImpl = (ContextHolderImpl) this.contextHolder;
        contextHolderImpl.getClass();
        File file = new File(contextHolderImpl.context.getCacheDir(), "lottie_network_cache");
        // A plain file sitting where the folder should be is deleted first, so mkdirs can create
        // the directory in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
