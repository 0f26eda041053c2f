/*
 * Encodes a drawable-backed resource to a file by unwrapping its bitmap and handing it to a bitmap
 * encoder, which also decides the encode strategy.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public final class BitmapEncoder implements FileResourceEncoder {

    public final FileResourceEncoder<Bitmap> encoder;
    public final BitmapRecycler bitmapPool;

    public BitmapEncoder(BitmapRecycler bitmapRecycler, BitmapFileEncoder bitmapFileEncoder) {
        this.bitmapPool = bitmapRecycler;
        this.encoder = bitmapFileEncoder;
    }

    @Override
    public final boolean encode(@NonNull Object obj, @NonNull File file, @NonNull LoadOptions options) {
        // The object must be a ResourceHolder whose get() returns a BitmapDrawable, or a
        // ClassCastException is thrown; the bitmap is wrapped with the pool in a PooledBitmap
        // before delegation.
        return this.encoder.encode(new PooledBitmap(((BitmapDrawable) ((ResourceHolder) obj).get()).getBitmap(), this.bitmapPool), file, options);
    }

    @Override
    @NonNull
    public final EncodingStrategy getEncodeStrategy(@NonNull LoadOptions options) {
        return this.encoder.getEncodeStrategy(options);
    }
}
