/*
 * Strokes a path with an animated gradient, drawn linear when the gradient type is 1 and radial
 * otherwise. The constructor passes cap, join, width and dash settings to the base stroke and
 * registers the color, start-point and end-point animations on the layer with this object as their
 * listener. On each draw the current animation progress is quantized into a cache key, and a
 * shader is built only when none is cached for that key. A value callback on the gradient color
 * property can replace the animated colors before a shader is built.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public final class GradientShapeLayer extends StrokeContent {
  public final String shapeName;

  public final GradientColorAnimation colorStops;
  public final PointAnimation startPoint;
  public final PointAnimation endPoint;

  /**
   * Shaders keyed by getCacheKey, one cache per gradient kind; this class never removes entries.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final RectF boundsRect = new RectF();
  public final int gradientType;
  public final boolean hidden;
  public final int gradientResolution;

  /**
   * Non-null only while a gradient color callback is installed through addValueCallback.
   */
  @Nullable public ValueCallbackAnimation colorCallback;

  public GradientShapeLayer(CompositionDrawable lottieDrawable, AnimationLayer layer, GradientStrokeModel gradientFillValue) {
    super(lottieDrawable, layer, toPaintCap(gradientFillValue.capType), toPaintJoin(gradientFillValue.joinType),
        gradientFillValue.miterLimit, gradientFillValue.opacity, gradientFillValue.width,
        gradientFillValue.lineDashPattern, gradientFillValue.dashOffset);

    shapeName = gradientFillValue.name;
    gradientType = gradientFillValue.gradientType;
    hidden = gradientFillValue.hidden;
    // Number of steps that progress is quantized into; a duration of 3200 gives 100 steps, and any
    // duration under 32 gives 0.
    gradientResolution = (int) (lottieDrawable.composition.getDuration() / 32.0F);

    colorStops = (GradientColorAnimation) gradientFillValue.gradientColor.createAnimation();
    colorStops.addUpdateListener(this);
    layer.addAnimation(colorStops);

    startPoint = (PointAnimation) gradientFillValue.startPoint.createAnimation();
    startPoint.addUpdateListener(this);
    layer.addAnimation(startPoint);

    endPoint = (PointAnimation) gradientFillValue.endPoint.createAnimation();
    endPoint.addUpdateListener(this);
    layer.addAnimation(endPoint);
  }

  /** Maps a 1-based cap type (1 butt, 2 round, otherwise square) to a paint cap; 0 is invalid. */
  private static Paint.Cap toPaintCap(int capType) {
    if (capType == 0) {
      throw null;
    }
    int index = capType - 1;
    return index != 0 ? index != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
  }

  /** Maps a 1-based join type (1 miter, 2 round, 3 bevel) to a paint join; 0 is invalid. */
  private static Paint.Join toPaintJoin(int joinType) {
    if (joinType == 0) {
      throw null;
    }
    int index = joinType - 1;
    // Join types above 3 map to null.
    return index != 0 ? index != 1 ? index != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER;
  }

  @Override
  public final void addValueCallback(@Nullable ValueCallback callback, Object property) {
    super.addValueCallback(callback, property);
    // Only the gradient color property is handled here; every property, this one included, also
    // goes to the base class first.
    if (property == AnimatableProperty.GRADIENT_COLOR) {
      // The previous override animation is removed first, so at most one is attached to the layer.
      if (colorCallback != null) {
        layer.removeAnimation(colorCallback);
      }
      if (callback == null) {
        colorCallback = null;
      } else {
        // The wrapper is registered as a listener and on the layer, so changes in the callback's
        // value reach this content like the other animations.
        colorCallback = new ValueCallbackAnimation<>(callback, null);
        colorCallback.addUpdateListener(this);
        layer.addAnimation(colorCallback);
      }
    }
  }

  public final int getCacheKey() {
    // Each progress is rounded to resolution steps and only nonzero steps are multiplied into the
    // hash. With 100 steps, start 0.5, end 0 and color 0.25 give 50, 0 and 25, so the key is
    // 17*31*50*31*25 = 20421250. When all three round to 0, as always happens with 0 steps, the
    // key is 17 and the first shader built is reused.
    int startPointProgress = Math.round(startPoint.progress * gradientResolution);
    int endPointProgress = Math.round(endPoint.progress * gradientResolution);
    int colorProgress = Math.round(colorStops.progress * gradientResolution);
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = hash * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = hash * 31 * colorProgress;
    }
    return hash;
  }

  @Override
  public final String getName() {
    return shapeName;
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // A hidden layer draws nothing and builds no shader.
    if (hidden) {
      return;
    }

    getBounds(boundsRect, parentMatrix, false);
    // Gradient type 1 is linear; any other type is drawn as radial.
    Shader shader = (gradientType == 1) ? getLinearGradient() : getRadialGradient();
    // The gradient is defined in the points' own coordinates, so it takes the parent matrix to
    // line up with the transformed path.
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);
    // The base class draws the stroke with the paint, which now carries the shader.
    super.draw(canvas, parentMatrix, parentAlpha);
  }


  public final int[] resolveColors(int[] stops) {
    // Without a color callback the given array is returned unchanged. With equal lengths the
    // override is written into the given array itself, here the current GradientColor's colors
    // array; with 3 stops and 2 override colors a new 2-element array is returned instead.
    if (colorCallback != null) {
      Integer[] colorCallbackStops = (Integer[]) colorCallback.getValue();
      if (stops.length == colorCallbackStops.length) {
        for (int i = 0; i < stops.length; i++) {
          stops[i] = colorCallbackStops[i];
        }
      } else {
        stops = new int[colorCallbackStops.length];
        for (int i = 0; i < colorCallbackStops.length; i++) {
          stops[i] = colorCallbackStops[i];
        }
      }
    }
    return stops;
  }

  private LinearGradient getLinearGradient() {
    int cacheKey = getCacheKey();
    // A hit returns the shader built when this key was first seen, even if the points moved since
    // then within the same step.
    LinearGradient gradient = linearGradientCache.get(cacheKey);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) this.startPoint.getValue();
    PointF endPoint = (PointF) this.endPoint.getValue();

    final GradientColor gradientStopValue = (GradientColor) colorStops.getValue();
    int[] stops  = resolveColors(gradientStopValue.colors);
    float[] positions = gradientStopValue.positions;

    float startX = startPoint.x;
    float startY = startPoint.y;
    float endX = endPoint.x;
    float endY = endPoint.y;
    // CLAMP extends the edge colors beyond the start and end points.
    gradient =
        new LinearGradient(
            startX, startY, endX, endY,
            stops, positions, Shader.TileMode.CLAMP);

    linearGradientCache.put(cacheKey, gradient);
    return gradient;
  }

  private RadialGradient getRadialGradient() {
    int cacheKey = getCacheKey();
    RadialGradient gradient = radialGradientCache.get(cacheKey);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) this.startPoint.getValue();
    PointF endPoint = (PointF) this.endPoint.getValue();

    final GradientColor gradientStopValue = (GradientColor) colorStops.getValue();
    int[] stops  = resolveColors(gradientStopValue.colors);
    float[] positions = gradientStopValue.positions;

   float startX = startPoint.x;
    float startY = startPoint.y;
    float endX = endPoint.x;
    float endY = endPoint.y;
    // Radius is the start-to-end distance: (0,0) to (3,4) gives 5. Coinciding points give 0, which
    // RadialGradient rejects, so the smallest positive radius is used instead.
    float r = (float) Math.hypot(endX - startX, endY - startY);
    if (r <= 0) {
      r = Float.MIN_VALUE;
    }
    // The start point is the center; the end point only sets the radius.
    gradient =
        new RadialGradient(
            startX,
            startY,
            r,
            stops,
            positions,
            Shader.TileMode.CLAMP);

    radialGradientCache.put(cacheKey, gradient);
    return gradient;
  }
}
