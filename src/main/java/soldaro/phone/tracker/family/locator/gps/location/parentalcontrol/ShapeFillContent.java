/*
 * Paints a filled shape: the fill keeps the path providers that follow it in the content list,
 * merges their paths under the parent matrix on each bounds or draw call, and draws the result.
 * The constructor creates the color and opacity animations and, when the layer has those effects,
 * the blur and drop shadow ones. It registers them on the layer and listens to them, so any change
 * invalidates the owning drawable. addValueCallback redirects these properties and can add a color
 * filter or blur animation later.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent
    implements DrawingContent, BaseKeyframeAnimation.AnimationListener, PathElement {

  public final Path path = new Path();
  public final ShapePaint paint = new ShapePaint(Paint.ANTI_ALIAS_FLAG);
  public final BaseLayer layer;
  /**
   * setContents appends to this list without clearing it; getBounds and draw read every entry's
   * current path each time.
   */
  public final ArrayList<PathProvider> pathContents = new ArrayList<>();

  public final String name;
  public final boolean hidden;
  public final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
  public final IntegerKeyframeAnimation opacityAnimation;
  @Nullable public ValueCallbackKeyframeAnimation colorFilterAnimation;
  @Nullable public BaseKeyframeAnimation<Float, Float> blurAnimation;
  /**
   * Radius last handled by draw, so the mask filter is only replaced when the blur value changes.
   */
  public float previousBlurRadius;
  @Nullable public DropShadowAnimation dropShadow;
  public final AnimatedDrawable drawable;

  public ShapeFillContent(AnimatedDrawable drawable, BaseLayer layer, ShapeFill fill) {
    this.layer = layer;
    this.name = fill.name;
    this.hidden = fill.hidden;
    this.drawable = drawable;
    if (layer.getBlurEffect() != null) {
      this.blurAnimation = ((AnimatableFloatValue) layer.getBlurEffect().blurriness).createAnimation();
      this.blurAnimation.addUpdateListener(this);
      layer.addAnimation(this.blurAnimation);
    }
    if (layer.getDropShadowEffect() != null) {
      this.dropShadow = new DropShadowAnimation(this, layer, layer.getDropShadowEffect());
    }
    AnimatableColorValue colorAnim = fill.color;
    AnimatableIntegerValue opacityAnim = fill.opacity;
    // If either value is missing, both animation fields stay null and the path's fill type is not
    // set.
    if (colorAnim != null && opacityAnim != null) {
      this.path.setFillType(fill.fillType);
      this.colorAnimation = colorAnim.createAnimation();
      this.colorAnimation.addUpdateListener(this);
      layer.addAnimation(this.colorAnimation);
      this.opacityAnimation = (IntegerKeyframeAnimation) opacityAnim.createAnimation();
      this.opacityAnimation.addUpdateListener(this);
      layer.addAnimation(this.opacityAnimation);
    } else {
      this.colorAnimation = null;
      this.opacityAnimation = null;
    }
  }

  @Override
  public final void onValueChanged() {
    // Any change in a listened animation triggers a redraw of the owning drawable.
    this.drawable.invalidateSelf();
  }

  @Override
  public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    for (int index = 0; index < contentsAfter.size(); index++) {
      Content content = contentsAfter.get(index);
      if (content instanceof PathProvider) {
        this.pathContents.add((PathProvider) content);
      }
    }
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    this.path.reset();
    for (int index = 0; index < this.pathContents.size(); index++) {
      this.path.addPath(this.pathContents.get(index).getPath(), parentMatrix);
    }
    // With exact set to false, Android measures from the path's control points, which may exceed
    // the drawn outline.
    this.path.computeBounds(outBounds, false);
    // Pad by one pixel so antialiased edges are not clipped
    outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (this.hidden) {
      return;
    }
    ColorKeyframeAnimation colorKeyframes = (ColorKeyframeAnimation) this.colorAnimation;
    int color = colorKeyframes.getIntValue(colorKeyframes.getCurrentKeyframe(), colorKeyframes.getInterpolatedCurrentKeyframeProgress());
    this.paint.setColor(color);
    // Opacity runs 0 to 100 and is scaled by parentAlpha into 0 to 255: parentAlpha 255 and
    // opacity 50 give 255/255 × 50/100 × 255 = 127.5, truncated to 127, then clamped below.
    int alpha = (int) (parentAlpha / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue()
        / 100.0f
        * 255.0f);
    PointF point = GeometryUtils.tmpPoint;
    this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
    if (this.colorFilterAnimation != null) {
      this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
    }
    if (this.blurAnimation != null) {
      float blurRadius = this.blurAnimation.getValue();
      // A zero radius removes the mask filter; previousBlurRadius still becomes 0, so the next
      // nonzero radius sets a filter again.
      if (blurRadius == 0.0f) {
        this.paint.setMaskFilter(null);
      } else if (blurRadius != this.previousBlurRadius) {
        BaseLayer layer = this.layer;
        BlurMaskFilter maskFilter;
        // The layer caches the last blur filter for its radius
        if (layer.blurMaskFilterRadius == blurRadius) {
          maskFilter = layer.blurMaskFilter;
        } else {
          // Uses half the animated value, so a blur of 10 gives a BlurMaskFilter radius of 5.
          maskFilter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
          layer.blurMaskFilterRadius = blurRadius;
        }
        this.paint.setMaskFilter(maskFilter);
      }
      this.previousBlurRadius = blurRadius;
    }
    DropShadowAnimation shadow = this.dropShadow;
    if (shadow != null) {
      shadow.applyTo(this.paint);
    }
    // Rebuilt on every draw so the path reflects the providers' current paths and this call's
    // matrix.
    this.path.reset();
    for (int index = 0; index < this.pathContents.size(); index++) {
      this.path.addPath(this.pathContents.get(index).getPath(), parentMatrix);
    }
    canvas.drawPath(this.path, this.paint);
    SectionTrace.endSection();
  }

  @Override
  public final void addValueCallback(@Nullable PropertyCallback callback, Object property) {
    if (property == AnimatableProperty.COLOR) {
      this.colorAnimation.setValueCallback(callback);
    } else if (property == AnimatableProperty.OPACITY) {
      this.opacityAnimation.setValueCallback(callback);
    } else if (property == AnimatableProperty.COLOR_FILTER) {
      // The old color filter animation leaves the layer first; a null callback just clears the
      // field.
      if (this.colorFilterAnimation != null) {
        this.layer.removeAnimation(this.colorFilterAnimation);
      }
      if (callback == null) {
        this.colorFilterAnimation = null;
      } else {
        this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(callback, null);
        this.colorFilterAnimation.addUpdateListener(this);
        this.layer.addAnimation(this.colorFilterAnimation);
      }
    } else if (property == AnimatableProperty.BLUR_RADIUS) {
      // Reuses the existing blur animation; otherwise a callback-driven one is created, listened
      // to and added to the layer, as in the constructor.
      if (this.blurAnimation != null) {
        this.blurAnimation.setValueCallback(callback);
      } else {
        this.blurAnimation = new ValueCallbackKeyframeAnimation(callback, null);
        this.blurAnimation.addUpdateListener(this);
        this.layer.addAnimation(this.blurAnimation);
      }
    } else if (property == AnimatableProperty.DROP_SHADOW_COLOR && this.dropShadow != null) {
      this.dropShadow.color.setValueCallback(callback);
    } else if (property == AnimatableProperty.DROP_SHADOW_OPACITY && this.dropShadow != null) {
      this.dropShadow.setOpacityCallback(callback);
    } else if (property == AnimatableProperty.DROP_SHADOW_DIRECTION && this.dropShadow != null) {
      this.dropShadow.direction.setValueCallback(callback);
    } else if (property == AnimatableProperty.DROP_SHADOW_DISTANCE && this.dropShadow != null) {
      this.dropShadow.distance.setValueCallback(callback);
    } else if (property == AnimatableProperty.DROP_SHADOW_RADIUS && this.dropShadow != null) {
      this.dropShadow.radius.setValueCallback(callback);
    }
  }

  @Override
  public final void resolveKeyPath(TraversalPath keyPath, int depth, ArrayList accumulator, TraversalPath currentPartialKeyPath) {
    // Key path matching is delegated to GeometryUtils, with this fill as the matched content.
    GeometryUtils.appendIfMatches(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }
}
