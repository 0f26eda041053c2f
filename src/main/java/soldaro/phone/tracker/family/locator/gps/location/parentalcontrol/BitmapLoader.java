/*
 * Callable that downloads an image from a URL, decodes it and returns it as a BitmapDrawable built
 * against the system resources.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

public final class BitmapLoader implements Callable<Object> {
    public final URL url;

    public BitmapLoader(URL url) {
        this.url = url;
    }

    @Override
    public final Object call() throws Exception {
        Bitmap bitmap;
        // try-with-resources closes the stream even when decoding throws.
        try (InputStream stream = this.url.openStream()) {
            bitmap = BitmapFactory.decodeStream(stream);
        }
        // Marks the bitmap as default density so the drawable scales it as a baseline-density
        // image.
        bitmap.setDensity(DisplayMetrics.DENSITY_DEFAULT);
        return new BitmapDrawable(Resources.getSystem(), bitmap);
    }
}
