package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform strip of the sounds-around screen. No audio reaches the parent app (the tree has no
 * audio transport), so it draws the silent line: one horizontal stroke through its middle.
 */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveformView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        // The stroke is 2dp wide: at density 3 it is 6px.
        paint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Worked out on every draw from the current height, so the line stays centred after a
        // resize.
        float centerY = getHeight() / 2f;
        // Left and right padding shorten the line. Top and bottom padding do not move it.
        canvas.drawLine(getPaddingLeft(), centerY, getWidth() - getPaddingRight(), centerY, paint);
    }
}
