/*
 * Builds a non-interactive ImageView whose background is a bitmap decoded from base64 text. The
 * bitmap is tiled repeatedly in both directions and drawn at the screen's density.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

public final class TiledWatermarkView extends ImageView {
    public TiledWatermarkView(Context context, String base64) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(base64, "watermark");
        // Base64.decode throws IllegalArgumentException for malformed input, so a bad string fails
        // construction.
        byte[] overlayBytes = Base64.decode(base64, Base64.DEFAULT);

        Intrinsics.checkNotNullExpressionValue(overlayBytes, "overlayBytes");
        // decodeByteArray returns null for bytes that do not form a decodable image.
        Bitmap bitmap = BitmapFactory.decodeByteArray(overlayBytes, 0, overlayBytes.length);

        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        Shader.TileMode tileMode = Shader.TileMode.REPEAT;
        drawable.setTileModeXY(tileMode, tileMode);
        // The target density makes each tile draw at the display's density rather than the
        // resources' default.
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());

        this.setBackground(drawable);
        // Not clickable or focusable, so the view does not consume clicks or take focus.
        this.setClickable(false);
        this.setFocusable(false);
    }
}
