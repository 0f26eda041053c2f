/*
 * Blends two gradient keyframes at fraction f, stop by stop, mixing each position and each color.
 * The result goes into one preallocated GradientColors sized from the first keyframe's start
 * value.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import java.util.List;

public final class GradientEvaluator extends BaseEvaluator {
    public final GradientColors gradient;

    public GradientEvaluator(List list) {
        super(list);
        // The buffer length comes from the first keyframe's start; a null start gives a
        // zero-length buffer.
        GradientColors gradientColors = (GradientColors) ((KeyframeValue) list.get(0)).start;
        int length = gradientColors != null ? gradientColors.colors.length : 0;
        this.gradient = new GradientColors(new float[length], new int[length]);
    }

    @Override
    public final Object interpolate(KeyframeValue keyframeValue, float f) {
        GradientColors gradientColors = (GradientColors) keyframeValue.start;
        GradientColors gradientColors2 = (GradientColors) keyframeValue.end;
        // The same buffer is returned on every call, so a caller that keeps a result must copy it
        // before the next interpolation.
        GradientColors gradientColors3 = this.gradient;
        int[] startColors = gradientColors.colors;
        int length = startColors.length;
        int[] endColors = gradientColors2.colors;
        // Gradients with different stop counts can't be paired, so a length mismatch throws
        // instead of blending.
        if (length != endColors.length) {
            throw new IllegalArgumentException(StringOps.appendAndBuild(
                    new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                            .append(startColors.length).append(" vs "), endColors.length, ")"));
        }
        for (int i = 0; i < startColors.length; i++) {
            float start = gradientColors.positions[i];
            float end = gradientColors2.positions[i];
            gradientColors3.positions[i] = MathOps.blend(end, start, f, start);
            // Positions and colors share the index i, so stop i of the start gradient always pairs
            // with stop i of the end.
            gradientColors3.colors[i] = ColorOps.evaluate(f, startColors[i], endColors[i]);
        }
        return gradientColors3;
    }
}
