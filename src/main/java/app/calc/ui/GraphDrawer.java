/*
 * Canvas draw callback that samples the expression across the visible x range, derives a y range
 * from the sampled values, and paints a grid, the axes where zero is in view, and the curve as one
 * path. It reads the centre, half-width and expression states on each call, so the picture follows
 * their current values without the drawer being rebuilt. The y range is never stored; it is worked
 * out again from the samples on every draw. Nothing is drawn unless both canvas dimensions are
 * positive.
 */
package app.calc.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.NoWhenBranchMatchedException;
import drawing.DrawScope;
import drawing.StrokeStyle;
import app.calc.AngleMode;
import app.calc.Err;
import app.calc.EvaluationResult;
import app.calc.Evaluator;
import app.calc.Ok;
import kotlin.jvm.functions.Function1;
import units.SizeMath;
import graphics.ColorUtils;
import graphics.Path;
import draw.DrawUtils;
import runtime.DoubleState;
import runtime.MutableState;
import kotlin.text.StringsKt;

/**
 * Draws grid, axes and the curve of the expression over the x range centre ± halfWidth.
 */
public final class GraphDrawer implements Function1 {
    public final AngleMode angleMode;
    public final MutableState expression;
    public final long gridColor;
    public final long axisColor;
    public final long curveColor;
    public final DoubleState centre;
    public final DoubleState halfWidth;

    /**
     * The constructor takes centre before halfWidth, and expression last.
     */
    public GraphDrawer(AngleMode angleMode, long gridColor, long axisColor, long curveColor, DoubleState centre, DoubleState halfWidth, MutableState expression) {
        this.angleMode = angleMode;
        this.gridColor = gridColor;
        this.axisColor = axisColor;
        this.curveColor = curveColor;
        this.centre = centre;
        this.halfWidth = halfWidth;
        this.expression = expression;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = SizeMath.width(drawScope.getSize());
        float height = SizeMath.height(drawScope.getSize());
        // A zero or negative size leaves the canvas empty and skips evaluation entirely.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            double centre = this.centre.get();
            // left and right are the edges of the x range. For example, centre 2 and half-width 5
            // give −3 to 7.
            double left = centre - this.halfWidth.get();
            double right = this.centre.get() + this.halfWidth.get();
            String text = (String) this.expression.getValue();
            // There is one sample per whole pixel of width, kept within 2 to 900. For example,
            // width 1200 gives 900 samples and width 1.5 gives 2.
            int sampleCount = RangesKt.coerceIn((int) width, 2, 900);
            Iterable samples;
            if (StringsKt.isBlank(text)) {
                samples = CollectionsKt.emptyList();
            } else {
                // At least two samples keep sampleCount − 1 from being zero in the spacing below.
                if (sampleCount < 2) {
                    sampleCount = 2;
                }
                ArrayList points = new ArrayList(sampleCount);
                for (int i = 0; i < sampleCount; i++) {
                    // The samples are evenly spaced from left to right, both ends included. For
                    // example, left −3, right 7 and 11 samples put sample 5 at 10·5/10 − 3 = 2.
                    double x = (right - left) * i / (sampleCount - 1) + left;
                    // An Err result becomes a null y, so the point stays in the list as a gap
                    // rather than being dropped.
                    EvaluationResult result = Evaluator.evaluate(text, this.angleMode, 0.0d, x, 4);
                    Double y;
                    if (result instanceof Ok) {
                        y = Double.valueOf(((Ok) result).value);
                    } else {
                        if (!(result instanceof Err)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        y = null;
                    }
                    points.add(new Pair(Double.valueOf(x), y));
                }
                samples = points;
            }
            // Null ys are removed here and infinite or NaN ys in the next loop, so only finite
            // values shape the vertical range.
            ArrayList definedYs = new ArrayList();
            Iterator sampleIterator = samples.iterator();
            while (sampleIterator.hasNext()) {
                Double y = (Double) ((Pair) sampleIterator.next()).getSecond();
                if (y != null) {
                    definedYs.add(y);
                }
            }
            ArrayList finiteYs = new ArrayList();
            Iterator definedIterator = definedYs.iterator();
            while (definedIterator.hasNext()) {
                Object next = definedIterator.next();
                double y = ((Number) next).doubleValue();
                if (!Double.isInfinite(y) && !Double.isNaN(y)) {
                    finiteYs.add(next);
                }
            }
            List sorted;
            if (finiteYs.size() <= 1) {
                sorted = CollectionsKt.toList(finiteYs);
            } else {
                // The values are sorted ascending so that percentile indexes can be read directly.
                Comparable[] comparables = (Comparable[]) finiteYs.toArray(new Comparable[0]);
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sorted = ArraysKt.asList(comparables);
            }
            // Vertical range from the 2nd to the 98th percentile of the finite values, with a margin.
            Pair yRange;
            if (sorted.isEmpty()) {
                yRange = new Pair(Double.valueOf(-1.0d), Double.valueOf(1.0d));
            } else {
                // Indexes are truncated and clamped to the list. For example, 900 values use
                // indexes 18 and 882, and 10 values use indexes 0 and 9.
                double low = ((Number) sorted.get(RangesKt.coerceIn((int) (sorted.size() * 0.02), 0, sorted.size() - 1))).doubleValue();
                double high = ((Number) sorted.get(RangesKt.coerceIn((int) (sorted.size() * 0.98), 0, sorted.size() - 1))).doubleValue();
                double spread = high - low;
                // For a nearly flat curve the range is the first sorted value ±1. For example,
                // values that are all 3 give 2 to 4.
                if (spread < 1e-12) {
                    double center;
                    if (((Number) CollectionsKt.first(sorted)).doubleValue() == 0.0d) {
                        center = 0.0d;
                    } else {
                        center = ((Number) CollectionsKt.first(sorted)).doubleValue();
                    }
                    yRange = new Pair(Double.valueOf(center - 1.0d), Double.valueOf(center + 1.0d));
                } else {
                    // The margin adds 10% of the spread on each side. For example, low 0 and high
                    // 10 give −1 to 11.
                    double margin = spread * 0.1d;
                    yRange = new Pair(Double.valueOf(low - margin), Double.valueOf(high + margin));
                }
            }
            double bottom = ((Number) yRange.getFirst()).doubleValue();
            double spanY = ((Number) yRange.getSecond()).doubleValue() - bottom;
            Double boxedSpanY = Double.valueOf(spanY);
            if (!(spanY > 0.0d)) {
                boxedSpanY = null;
            }
            // Falls back to 1 when the span is not positive, so the divisions below never divide
            // by zero.
            double rangeY = boxedSpanY != null ? boxedSpanY.doubleValue() : 1.0d;
            // The eleven lines in each direction sit at tenths of the canvas, dividing it into a
            // 10×10 grid whatever the data range.
            for (int i = 0; i < 11; i++) {
                float fraction = i;
                float lineX = width * fraction / 10.0f;
                long start = DrawUtils.offset(lineX, 0.0f);
                long end = DrawUtils.offset(lineX, height);
                long gridColor = this.gridColor;
                DrawScope.drawLine(drawScope, gridColor, start, end, 1.0f, 0, 496);
                float lineY = height * fraction / 10.0f;
                DrawScope.drawLine(drawScope, gridColor, DrawUtils.offset(0.0f, lineY), DrawUtils.offset(width, lineY), 1.0f, 0, 496);
            }
            long axisColor = this.axisColor;
            // The vertical axis is drawn only when x = 0 is in range. For example, left −3, right
            // 7 and width 1000 place it at 0.3·1000 = 300.
            if (left <= 0.0d && 0.0d <= right) {
                float axisX = (float) (((0.0d - left) / (right - left)) * width);
                DrawScope.drawLine(drawScope, axisColor, DrawUtils.offset(axisX, 0.0f), DrawUtils.offset(axisX, height), 2.0f, 0, 496);
            }
            if (bottom <= 0.0d && 0.0d <= ((Number) yRange.getSecond()).doubleValue()) {
                // Screen y grows downward, so the position is subtracted from the height, which
                // puts bottom at the lower edge.
                float axisY = (float) (height - (((0.0d - bottom) / rangeY) * height));
                DrawScope.drawLine(drawScope, axisColor, DrawUtils.offset(0.0f, axisY), DrawUtils.offset(width, axisY), 2.0f, 0, 496);
            }
            Path path = ColorUtils.newPath();
            boolean inSegment = false;
            Iterator pointIterator = samples.iterator();
            // The curve is broken wherever a sample is undefined or not finite.
            while (true) {
                if (!pointIterator.hasNext()) {
                    // The curve is drawn with stroke width 4; the other stroke and draw arguments
                    // are passed as given.
                    StrokeStyle stroke = new StrokeStyle(4.0f, 0.0f, 1, 0, 26);
                    DrawScope.drawPath(drawScope, path, this.curveColor, stroke, 52);
                    break;
                }
                Pair point = (Pair) pointIterator.next();
                double x = ((Number) point.getFirst()).doubleValue();
                Double y = (Double) point.getSecond();
                // An undefined point resets inSegment, so the next valid point starts a new
                // segment with moveTo.
                if (y == null) {
                    inSegment = false;
                    continue;
                }
                double yValue = y.doubleValue();
                if (Double.isInfinite(yValue) || Double.isNaN(yValue)) {
                    inSegment = false;
                    continue;
                }
                // x maps linearly from left to right onto 0 to width, and y from bottom to bottom
                // + rangeY onto height to 0.
                float pointX = (float) (((x - left) / (right - left)) * width);
                float pointY = (float) (height - (((y.doubleValue() - bottom) / rangeY) * height));
                if (inSegment) {
                    path.lineTo(pointX, pointY);
                } else {
                    path.moveTo(pointX, pointY);
                    inSegment = true;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
