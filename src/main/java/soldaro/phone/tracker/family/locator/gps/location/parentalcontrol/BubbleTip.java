package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating overlay windows (the SOS and loud-signal alerts), each kept under a tag. A PopupBuilder
 * describes one and build() registers it; get(tag).show() adds it to the window manager and
 * destroy(tag) removes it and forgets the tag.
 */
public final class BubbleTip {
    /**
     * Keyed by PopupBuilder.tag. Building again under a tag in use replaces the entry, and a
     * window already shown for the old entry stays attached.
     */
    private static final Map<String, BubbleTip> tips = new HashMap<>();

    private final WindowManager windowManager;
    private final View contentView;
    private final WindowManager.LayoutParams params;
    /**
     * Guards show and destroy so the view is added at most once, and removed only when it was
     * added.
     */
    private boolean shown;

    private BubbleTip(PopupBuilder builder) {
        this.windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        this.contentView = builder.contentView;
        int type;
        // Only desktop popups float over other apps. TYPE_APPLICATION_OVERLAY is the overlay type
        // from API 26, and TYPE_PHONE is used below that.
        if (!builder.showOnDesktop) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Not focusable and not touch modal, so keys go to the window below and touches outside
        // the bubble pass through.
        this.params = new WindowManager.LayoutParams(builder.width, builder.height, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.RGBA_8888);
        this.params.gravity = builder.gravity;
        this.params.x = builder.offsetX;
        this.params.y = builder.offsetY;
    }

    /**
     * Null when no popup was built under tag, or after destroy.
     */
    public static BubbleTip get(String tag) {
        return tips.get(tag);
    }

    public static void destroy(String tag) {
        BubbleTip tip = tips.remove(tag);
        if (tip != null && tip.shown) {
            tip.windowManager.removeView(tip.contentView);
            tip.shown = false;
        }
    }

    /**
     * A second call while shown does nothing.
     */
    public void show() {
        if (!shown) {
            windowManager.addView(contentView, params);
            shown = true;
        }
    }

    public static final class PopupBuilder {
        private final Context context;
        private int gravity = Gravity.TOP | Gravity.START;
        public View contentView;
        public int width;
        public int height;
        public int offsetX;
        public int offsetY;
        public String tag;
        public boolean showOnDesktop;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public void centerGravity() {
            gravity = Gravity.CENTER;
        }

        public void build() {
            tips.put(tag, new BubbleTip(this));
        }
    }
}
