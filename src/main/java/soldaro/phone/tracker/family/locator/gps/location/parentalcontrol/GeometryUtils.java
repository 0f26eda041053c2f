/*
 * Static geometry and path helpers: an integer floor modulo over truncated floats, a matcher that
 * appends extended copies of a traversal path, point addition and clamping.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.graphics.PointF;

import java.util.ArrayList;

public final class GeometryUtils {

    public static final PointF tmpPoint = new PointF();

    /**
     * Both inputs are truncated to int first, so fractions are dropped and a y below 1 in
     * magnitude becomes 0 and throws ArithmeticException. Example: x=-7, y=3 gives r=-2, corrected
     * to -3, result 2.
     */
    public static int floorMod(float x, float y) {
        int xInt = (int) x;
        int yInt = (int) y;
        int r = xInt / yInt;
        // if the signs are different and modulo not zero, round down
        if ((xInt ^ yInt) < 0 && (r * yInt != xInt)) {
            r--;
        }
        return xInt - yInt * r;
    }

    /**
     * On a match p is left untouched: the name goes onto one copy and the element onto a second
     * copy, which is the one appended.
     */
    public static void appendIfMatches(TraversalPath query, int depth,
                                       ArrayList<TraversalPath> paths,
                                       TraversalPath p, PathElement pe) {
        if (query.matches(depth, pe.getName())) {
            String name = pe.getName();
            TraversalPath newPath = new TraversalPath(p);
            newPath.names.add(name);
            TraversalPath resolvedPath = new TraversalPath(newPath);
            resolvedPath.pathElement = pe;
            paths.add(resolvedPath);
        }
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * If low exceeds high, low wins; clamp(5, 0, 3) gives 3.
     */
    public static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

}
