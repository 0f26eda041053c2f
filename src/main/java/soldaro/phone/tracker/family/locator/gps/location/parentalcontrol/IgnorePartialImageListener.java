/*
 * Makes ImageDecoder abort on an incomplete image: returning false tells the decoder to throw the
 * DecodeException instead of returning a partially filled image.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public final class IgnorePartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(@NonNull ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
