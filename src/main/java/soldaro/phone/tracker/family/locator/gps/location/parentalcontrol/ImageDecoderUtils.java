/*
 * Sets the decoder's allocator to 1, Android's ALLOCATOR_SOFTWARE constant.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.ImageDecoder;

public final class ImageDecoderUtils {
    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
