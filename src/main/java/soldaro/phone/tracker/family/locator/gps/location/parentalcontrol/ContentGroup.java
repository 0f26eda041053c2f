/*
 * Groups child Content items, optionally under an animated transform, and passes drawing, bounds,
 * path building, key-path lookup and value callbacks on to them. The model constructor turns each
 * ContentModel into Content, dropping nulls, and uses the first TransformModel as the group
 * transform. The main constructor attaches that transform to the layer, listens for its changes so
 * it can invalidate the drawable, and lets each MergingContent absorb its siblings. Children are
 * drawn and combined from last to first. transformMatrix, path, contentBounds and layerBounds are
 * reused scratch objects, so calls on one instance must not overlap.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ContentGroup implements DrawableContent, PathProvider, KeyframeAnimation.Listener, KeyPathTarget {
    public final LayerPaint layerPaint = new LayerPaint();
    public final RectF layerBounds = new RectF();
    public final Matrix transformMatrix = new Matrix();
    public final Path path = new Path();
    public final RectF contentBounds = new RectF();
    public final List<Content> contents;
    public final AnimatedDrawable drawable;
    public final String name;
    public final boolean hidden;
    @Nullable
    public ArrayList pathContents;
    @Nullable
    public TransformAnimation transform;

    public ContentGroup(AnimatedDrawable animatedDrawable, Layer layer, ShapeGroupModel model) {
        this(animatedDrawable, layer, model.name, model.hidden, createContents(animatedDrawable, layer, model.items), findMask(model.items));
    }

    /**
     * toContent may return null; those items are skipped, so the result can be shorter than the
     * model list.
     */
    private static ArrayList<Content> createContents(AnimatedDrawable animatedDrawable, Layer layer, List<ContentModel> list) {
        ArrayList<Content> arrayList = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = list.get(i).toContent(animatedDrawable, layer);
            if (content != null) {
                arrayList.add(content);
            }
        }
        return arrayList;
    }

    /**
     * Returns the first TransformModel in item order, or null if there is none; any later
     * TransformModel is not used as the group transform.
     */
    @Nullable
    private static TransformModel findMask(List<ContentModel> list) {
        for (int i = 0; i < list.size(); i++) {
            ContentModel item = list.get(i);
            if (item instanceof TransformModel) {
                return (TransformModel) item;
            }
        }
        return null;
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // Children are walked from last to first. Each child gets the incoming list plus the
        // children after it, and the children before it as a subList view. With children [A,B,C]
        // and incoming [X]: C gets [X] and [A,B], B gets [X,C] and [A], and A gets [X,C,B] and [].
        int size = list.size() + this.contents.size();
        ArrayList arrayList = new ArrayList(size);
        arrayList.addAll(list);
        List<Content> list3 = this.contents;
        for (int size2 = list3.size() - 1; size2 >= 0; size2--) {
            Content content = list3.get(size2);
            content.setContents(arrayList, list3.subList(0, size2));
            arrayList.add(content);
        }
    }

    @Override
    public final void addValueCallback(@Nullable PropertyCallback callback, Object value) {
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            transformAnimation.applyValueCallback(callback, value);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList results, KeyPath parentPath) {
        String str = this.name;
        // A group named "__container" always passes this test and adds no key, so its children are
        // resolved at the same depth under the unchanged parentPath.
        if (keyPath.matches(depth, str) || "__container".equals(str)) {
            if (!"__container".equals(str)) {
                // Throws NullPointerException early if parentPath is null.
                parentPath.getClass();
                KeyPath childPath = new KeyPath(parentPath);
                childPath.keys.add(str);
                // A full match adds a separate copy of the extended path whose target is this
                // group, so changing childPath later does not alter the stored result.
                if (keyPath.isFullMatch(depth, str)) {
                    KeyPath resolvedPath = new KeyPath(childPath);
                    resolvedPath.target = this;
                    results.add(resolvedPath);
                }
                parentPath = childPath;
            }
            if (keyPath.shouldRecurse(depth, str)) {
                // Example: at depth 1, if depthIncrement returns 1, the children are matched at
                // depth 2.
                int childDepth = keyPath.depthIncrement(depth, str) + depth;
                int i = 0;
                while (true) {
                    List<Content> list = this.contents;
                    if (i >= list.size()) {
                        return;
                    }
                    Content content = list.get(i);
                    if (content instanceof KeyPathTarget) {
                        ((KeyPathTarget) content).resolveKeyPath(keyPath, childDepth, results, parentPath);
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        Matrix matrix2 = this.transformMatrix;
        matrix2.set(matrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix2.preConcat(transformAnimation.getMatrix());
        }
        RectF rectF2 = this.contentBounds;
        // Cleared once before the loop; each child then writes its bounds into it, and the result
        // is merged into rectF.
        rectF2.set(0.0f, 0.0f, 0.0f, 0.0f);
        List<Content> list = this.contents;
        int size = list.size();
        while (true) {
            size--;
            if (size < 0) {
                return;
            }
            Content content = list.get(size);
            if (content instanceof DrawableContent) {
                ((DrawableContent) content).getBounds(rectF2, matrix2, applyParents);
                rectF.union(rectF2);
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final List<PathProvider> getPathList() {
        // Built lazily because contents can change during construction, when MergingContent
        // absorbs siblings.
        if (this.pathContents == null) {
            this.pathContents = new ArrayList();
            int i = 0;
            while (true) {
                List<Content> list = this.contents;
                if (i >= list.size()) {
                    break;
                }
                Content content = list.get(i);
                if (content instanceof PathProvider) {
                    this.pathContents.add((PathProvider) content);
                }
                i++;
            }
        }
        return this.pathContents;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha) {
        // A hidden group draws nothing, but getBounds still reports its children.
        if (this.hidden) {
            return;
        }
        Matrix matrix2 = this.transformMatrix;
        matrix2.set(matrix);
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix2.preConcat(transformAnimation.getMatrix());
            KeyframeAnimation<Integer, Integer> opacity = transformAnimation.opacity;
            // Opacity is a percentage, 100 when there is no opacity animation. Example: opacity 50
            // with alpha 200 gives 0.5 × 200 = 100.0, and dividing by 255 then multiplying by 255
            // leaves 100, so the cast gives 100.
            alpha = (int) ((((opacity == null ? 100 : opacity.getValue().intValue()) / 100.0f) * alpha) / 255.0f * 255.0f);
        }
        List<Content> list = this.contents;
        boolean isolate = false;
        // Isolation needs applyOpacityToLayers, at least two DrawableContent children (counting
        // stops at the second) and alpha below 255. Drawing overlapping children one by one at
        // partial alpha would blend their overlaps twice, whereas one layer carrying the alpha
        // blends the group once.
        if (this.drawable.applyOpacityToLayers) {
            int i = 0;
            boolean multipleDrawables = false;
            int drawableCount = 0;
            while (true) {
                if (i >= list.size()) {
                    multipleDrawables = false;
                    break;
                }
                if (list.get(i) instanceof DrawableContent) {
                    drawableCount++;
                    if (drawableCount >= 2) {
                        multipleDrawables = true;
                        break;
                    }
                }
                i++;
            }
            if (multipleDrawables && alpha != 255) {
                isolate = true;
            }
        }
        if (isolate) {
            RectF rectF = this.layerBounds;
            rectF.set(0.0f, 0.0f, 0.0f, 0.0f);
            // getBounds rewrites transformMatrix with the same parent-times-transform product, so
            // matrix2 is still right for the draw loop below.
            getBounds(rectF, matrix, true);
            Paint paint = this.layerPaint;
            paint.setAlpha(alpha);
            CanvasUtils.saveLayer(canvas, rectF, paint, 31);
        }
        if (isolate) {
            // The layer's paint already holds the alpha, so children are drawn fully opaque into
            // it; applying alpha again would count it twice.
            alpha = 255;
        }
        // Drawn from last to first, so entries earlier in the list paint on top.
        for (int size = list.size() - 1; size >= 0; size--) {
            Object obj = list.get(size);
            if (obj instanceof DrawableContent) {
                ((DrawableContent) obj).draw(canvas, matrix2, alpha);
            }
        }
        if (isolate) {
            // Matches the saveLayer call, which happens only when isolated.
            canvas.restore();
        }
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.transformMatrix;
        matrix.reset();
        TransformAnimation transformAnimation = this.transform;
        if (transformAnimation != null) {
            matrix.set(transformAnimation.getMatrix());
        }
        Path path = this.path;
        path.reset();
        if (this.hidden) {
            return path;
        }
        List<Content> list = this.contents;
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = list.get(size);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }
        return path;
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    /**
     * The contents list is stored as given, not copied, and absorbContent may change it through
     * the list iterator.
     */
    public ContentGroup(AnimatedDrawable animatedDrawable, Layer layer, String name, boolean hidden, ArrayList contents, @Nullable TransformModel transformModel) {
        this.name = name;
        this.drawable = animatedDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transformModel != null) {
            TransformAnimation transformAnimation = new TransformAnimation(transformModel);
            this.transform = transformAnimation;
            transformAnimation.attachTo(layer);
            this.transform.addListener(this);
        }
        ArrayList mergingContents = new ArrayList();
        // MergingContent children are gathered from last to first, so the reverse loop below
        // handles them in their original list order. Each one gets an iterator that starts at the
        // end of contents.
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = (Content) contents.get(size);
            if (content instanceof MergingContent) {
                mergingContents.add((MergingContent) content);
            }
        }
        for (int size2 = mergingContents.size() - 1; size2 >= 0; size2--) {
            ((MergingContent) mergingContents.get(size2)).absorbContent(contents.listIterator(contents.size()));
        }
    }
}
