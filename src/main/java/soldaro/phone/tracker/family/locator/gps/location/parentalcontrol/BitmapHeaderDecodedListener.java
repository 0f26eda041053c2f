/*
 * Configures each ImageDecoder bitmap decode from options captured at construction, once the
 * decoder has read the image header. onHeaderDecoded does several things in turn. It picks a
 * hardware or software allocator through decodePolicy and asks for a low-RAM policy when RGB_565
 * is preferred. It makes partial images fail, then derives the target size from the header's real
 * dimensions and the resizer's scale factor. Last, it picks a target color space when one is
 * preferred.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(api = 28)
public final class BitmapHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final DecodePolicy decodePolicy = DecodePolicy.getInstance();
    public final DecodeFormat decodeMode;
    public final boolean fallbackEnabled;
    public final int requestedHeight;
    public final int requestedWidth;
    public final DownsampleStrategy resizer;
    public final PreferredColorSpace colorSpace;

    public BitmapHeaderDecodedListener(int requestedWidth, int requestedHeight, @NonNull Options options) {
        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        this.decodeMode = options.getOption(Downsampler.DECODE_FORMAT);
        this.resizer = options.getOption(DownsampleStrategy.OPTION);
        // Hardware fallback is on only when ALLOW_HARDWARE_CONFIG is present and true; a missing
        // option counts as false.
        this.fallbackEnabled = options.getOption(Downsampler.ALLOW_HARDWARE_CONFIG) != null && options.getOption(Downsampler.ALLOW_HARDWARE_CONFIG).booleanValue();
        this.colorSpace = options.getOption(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public final void onHeaderDecoded(@NonNull ImageDecoder imageDecoder, @NonNull ImageDecoder.ImageInfo imageInfo, @NonNull ImageDecoder.Source source) {
        // decodePolicy sees the requested size, not the header size, so the allocator is chosen
        // before the target size below is worked out.
        if (this.decodePolicy.allowsHardware(this.requestedWidth, this.requestedHeight, this.fallbackEnabled, false)) {
            HardwareAllocatorHelper.setHardwareAllocator(imageDecoder);
        } else {
            ImageDecoderUtils.setSoftwareAllocator(imageDecoder);
        }
        if (this.decodeMode == DecodeFormat.PREFER_RGB_565) {
            LowRamHelper.setLowRamPolicy(imageDecoder);
        }
        imageDecoder.setOnPartialImageListener(new IgnorePartialImageListener());
        Size size = imageInfo.getSize();
        // Integer.MIN_VALUE in either requested dimension means use the source's own size. For
        // example, a 4000x3000 image requested as MIN_VALUE x 500 is scaled against 4000x500.
        int i = this.requestedWidth;
        if (i == Integer.MIN_VALUE) {
            i = size.getWidth();
        }
        int i2 = this.requestedHeight;
        if (i2 == Integer.MIN_VALUE) {
            i2 = size.getHeight();
        }
        // The same factor is applied to both axes, so the aspect ratio is kept. With a factor of
        // 0.25, a 4000x3000 source becomes a 1000x750 target after rounding.
        float b = this.resizer.getScaleFactor(size.getWidth(), size.getHeight(), i, i2);
        int round = Math.round(((float) size.getWidth()) * b);
        int round2 = Math.round(b * size.getHeight());
        if (Log.isLoggable("ImageDecoder", 2)) {
            size.getWidth();
            size.getHeight();
        }
        imageDecoder.setTargetSize(round, round2);
        PreferredColorSpace preferredColorSpace = this.colorSpace;
        if (preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= 28) {
                // Display P3 is chosen only when it is preferred and the source reports a
                // wide-gamut color space; every other case, including a null source color space,
                // decodes to sRGB.
                boolean useDisplayP3 = preferredColorSpace == PreferredColorSpace.DISPLAY_P3 && imageInfo.getColorSpace() != null && imageInfo.getColorSpace().isWideGamut();
                imageDecoder.setTargetColorSpace(ColorSpace.get(useDisplayP3 ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= 26) {
                imageDecoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
