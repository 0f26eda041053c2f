/*
 * Draws a gradient fill for an animation layer. The constructor builds keyframe animations for
 * colors, opacity and the start and end points, registers them on the layer, and listens so any
 * value change invalidates the drawable. Each draw merges the collected child paths into one path
 * under the parent matrix and picks a cached linear or radial shader, keyed by quantized animation
 * progress. It then applies the color filter, blur, drop shadow and combined alpha before drawing.
 * Value callbacks set through addValueCallback override these properties, and a gradient color
 * override clears both shader caches.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent
    implements DrawingContent, BaseKeyframeAnimation.AnimationListener, KeyPathElement{
  @NonNull public final String name;
  public final boolean hidden;
  /**
   * Shaders are keyed by getCacheKey, so frames that round to the same progress step reuse one
   * gradient object.
   */
  public final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
  public final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
  public final Path path = new Path();
  public final GradientPaint paint = new GradientPaint(Paint.ANTI_ALIAS_FLAG);
  public final RectF bounds = new RectF();
  /**
   * The number of progress steps used for cache keys is the duration in frames divided by 32,
   * truncated. For example, 96 frames give 3 steps, and anything under 32 frames gives 0, so every
   * frame then shares key 17.
   */
  public final int cacheSteps;
  /**
   * A value of 1 selects a linear gradient; any other value draws a radial one.
   */
  public final int fillType;
  public final GradientColorKeyframeAnimation colorAnimation;
  public final IntegerKeyframeAnimation opacityAnimation;
  public final PointKeyframeAnimation startPointAnimation;
  public final PointKeyframeAnimation endPointAnimation;
  /**
   * Holds the layer passed to the constructor; value-callback animations are added to and removed
   * from it.
   */
  public final BaseLayer lottieDrawable;
  public final LottieDrawable drawable;
  public final List<PathContent> paths = new ArrayList<>();
  @Nullable public ValueCallbackKeyframeAnimation gradientColorFilter;
  @Nullable public ValueCallbackKeyframeAnimation colorFilter;
  @Nullable public DropShadowEffect dropShadow;
  @Nullable public BaseKeyframeAnimation<Float, Float> blurAnimation;
  /**
   * Last blur radius applied, so an unchanged radius does not rebuild the mask filter.
   */
  public float blurRadius = 0f;

  public GradientFillContent(final LottieDrawable drawable, BaseLayer layer,
                      GradientFillData fillData) {
    this.lottieDrawable = layer;
    name = fillData.name;
    hidden = fillData.hidden;
    this.drawable = drawable;
    fillType = fillData.fillType;

    path.setFillType(fillData.fillRule);
    cacheSteps = (int) (drawable.composition.getDurationFrames() / 32f);

    colorAnimation = (GradientColorKeyframeAnimation) fillData.gradientColor.createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);

    opacityAnimation = (IntegerKeyframeAnimation) fillData.opacity.createAnimation();
    opacityAnimation.addUpdateListener(this);
    layer.addAnimation(opacityAnimation);

    startPointAnimation = (PointKeyframeAnimation) fillData.startPoint.createAnimation();
    startPointAnimation.addUpdateListener(this);
    layer.addAnimation(startPointAnimation);

    endPointAnimation = (PointKeyframeAnimation) fillData.endPoint.createAnimation();
    endPointAnimation.addUpdateListener(this);
    layer.addAnimation(endPointAnimation);

    // Blur is animated from the layer only when it has a blur effect; otherwise addValueCallback
    // can create it later.
    if (layer.getBlurEffect() != null) {
      blurAnimation = ((AnimatableFloatValue) layer.getBlurEffect().blurriness).createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }

    if (layer.getDropShadowEffect() != null) {
      dropShadow = new DropShadowEffect(this, layer, layer.getDropShadowEffect());
    }
  }

  /**
   * Every registered animation reports here, so any animated value change requests a redraw.
   */
  @Override public final void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only contents after this fill are collected. The list is never cleared, so calling this
    // again appends the paths a second time.
    for (int i = 0; i < contentsAfter.size(); i++) {
      Content content = contentsAfter.get(i);
      if (content instanceof PathContent) {
        paths.add((PathContent) content);
      }
    }
  }

  @Override public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // Rebuilt from the current child paths transformed by parentMatrix, overwriting whatever draw
    // left in the shared path.
    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }
    path.computeBounds(outBounds, false);

    // Bounds grow by one pixel on each side; for example, a path spanning x 10 to 50 reports 9 to
    // 51.
    float padding = 1f;
    outBounds.set(outBounds.left - padding, outBounds.top - padding, outBounds.right + padding,
            outBounds.bottom + padding);
  }

  @Override public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    path.reset();
    for (int i = 0; i < paths.size(); i++) {
      path.addPath(paths.get(i).getPath(), parentMatrix);
    }

    path.computeBounds(bounds, false);

    Shader shader;
    if (fillType == 1) {
      // The key reflects only animation progress, so a cached shader is reused when the parent
      // matrix changes. The matrix is applied afterward through setLocalMatrix.
      long cacheKey = getCacheKey();
      LinearGradient gradient = linearGradientCache.get(cacheKey);
      if (gradient == null) {
        PointF startPoint = (PointF) startPointAnimation.getValue();
        PointF endPoint = (PointF) endPointAnimation.getValue();
        GradientColor gradientColor = (GradientColor) colorAnimation.getValue();
        // applyDynamicColors may overwrite the animation's colors array in place.
        int[] colors = applyDynamicColors(gradientColor.colors);
        float[] positions = gradientColor.positions;
        gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors,
                positions, Shader.TileMode.CLAMP);
        linearGradientCache.put(cacheKey, gradient);
      }
      shader = gradient;
    } else {
      long cacheKey = getCacheKey();
      RadialGradient gradient = radialGradientCache.get(cacheKey);
      if (gradient == null) {
        PointF startPoint = (PointF) startPointAnimation.getValue();
        PointF endPoint = (PointF) endPointAnimation.getValue();
        GradientColor gradientColor = (GradientColor) colorAnimation.getValue();
        int[] colors = applyDynamicColors(gradientColor.colors);
        float[] positions = gradientColor.positions;
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        // The radius is the distance from the start point to the end point; for example, start
        // (0,0) and end (3,4) give 5. A zero radius becomes 0.001 because RadialGradient rejects a
        // radius of zero or less.
        float radius = (float) Math.hypot(endPoint.x - x0, endPoint.y - y0);
        if (radius <= 0) {
          radius = 0.001f;
        }
        gradient = new RadialGradient(x0, y0, radius, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(cacheKey, gradient);
      }
      shader = gradient;
    }
    shader.setLocalMatrix(parentMatrix);
    paint.setShader(shader);

    if (colorFilter != null) {
      paint.setColorFilter((ColorFilter) colorFilter.getValue());
    }

    if (blurAnimation != null) {
      float blurRadius = blurAnimation.getValue();
      // A zero radius removes the mask filter, and a changed nonzero radius builds a new one. An
      // equal radius keeps the current filter.
      if (blurRadius == 0f) {
        paint.setMaskFilter(null);
      } else if (blurRadius != this.blurRadius) {
        BlurMaskFilter blur = new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(blur);
      }
      this.blurRadius = blurRadius;
    }

    if (dropShadow != null) {
      dropShadow.applyTo(paint);
    }

    // Opacity runs 0 to 100 and parentAlpha 0 to 255. For example, parentAlpha 255 and opacity 50
    // give 127.5, truncated to 127, then clamped to 0 to 255.
    int alpha = (int) ((parentAlpha / 255f * ((Integer) opacityAnimation.getValue()) / 100f) * 255);
    paint.setAlpha(Math.max(0, Math.min(255, alpha)));

    canvas.drawPath(path, paint);
    LottieTrace.endSection();
  }

  /**
   * Quantizes each animation's progress into cacheSteps buckets and multiplies the nonzero buckets
   * into a hash that starts at 17. For example, with 3 steps and progress 0.5, 0 and 1.0, the
   * buckets are 2, 0 and 3. That gives 17*31*2 = 1054, then 1054*31*3 = 98022.
   */
  public final int getCacheKey() {
    int startPointProgress = Math.round(startPointAnimation.progress * cacheSteps);
    int endPointProgress = Math.round(endPointAnimation.progress * cacheSteps);
    int colorProgress = Math.round(colorAnimation.progress * cacheSteps);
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

  /**
   * When a gradient color callback is set, its values replace the colors. A matching length
   * overwrites the given array in place; otherwise a new array of the override's length is
   * returned. Without a callback, the input is returned unchanged.
   */
  public final int[] applyDynamicColors(int[] input) {
    ValueCallbackKeyframeAnimation filter = gradientColorFilter;
    if (filter != null) {

      // getValue must yield an Integer array, and a null element would throw on unboxing.
      Integer[] filterArray = (Integer[]) filter.getValue();
      if (input.length == filterArray.length) {
        for (int i = 0; i < input.length; i++) {
          input[i] = filterArray[i];
        }
      } else {
        input = new int[filterArray.length];
        for (int i = 0; i < filterArray.length; i++) {
          input[i] = filterArray[i];
        }
      }
    }
    return input;
  }

  @Override public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator,
                          KeyPath currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public final void addValueCallback(@Nullable LottieValueCallback callback, Object property) {
    // Opacity and blur reuse their existing animations. Color filter and gradient color replace
    // any previous callback animation on the layer, and a null callback clears it.
    if (property == LottieProperty.OPACITY) {
      opacityAnimation.setValueCallback(callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (colorFilter != null) {
        lottieDrawable.removeAnimation(colorFilter);
      }
      if (callback == null) {
        colorFilter = null;
      } else {
        colorFilter = new ValueCallbackKeyframeAnimation<>(callback, null);
        colorFilter.addUpdateListener(this);
        lottieDrawable.addAnimation(colorFilter);
      }
    } else if (property == LottieProperty.GRADIENT_COLOR) {
      if (gradientColorFilter != null) {
        lottieDrawable.removeAnimation(gradientColorFilter);
      }
      if (callback == null) {
        gradientColorFilter = null;
        // Both branches clear the caches because cached shaders hold colors from the previous
        // source.
        linearGradientCache.clear();
        radialGradientCache.clear();
      } else {
        linearGradientCache.clear();
        radialGradientCache.clear();
        gradientColorFilter = new ValueCallbackKeyframeAnimation<>(callback, null);
        gradientColorFilter.addUpdateListener(this);
        lottieDrawable.addAnimation(gradientColorFilter);
      }
    } else if (property == LottieProperty.BLUR_RADIUS) {
      if (blurAnimation != null) {
        blurAnimation.setValueCallback(callback);
      } else {
        // Without a layer blur effect, a blur animation is created from the callback alone.
        blurAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
        blurAnimation.addUpdateListener(this);
        lottieDrawable.addAnimation(blurAnimation);
      }
    } else if (property == LottieProperty.DROP_SHADOW_COLOR && dropShadow != null) {
      dropShadow.color.setValueCallback(callback);
    } else if (property == LottieProperty.DROP_SHADOW_OPACITY && dropShadow != null) {
      dropShadow.setOpacityCallback(callback);
    } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && dropShadow != null) {
      dropShadow.direction.setValueCallback(callback);
    } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && dropShadow != null) {
      dropShadow.distance.setValueCallback(callback);
    } else if (property == LottieProperty.DROP_SHADOW_RADIUS && dropShadow != null) {
      dropShadow.radius.setValueCallback(callback);
    }
  }

  @NonNull @Override public final String getName() {
    return name;
  }
}
