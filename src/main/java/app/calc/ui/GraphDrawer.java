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
import runtime.FloatState;
import runtime.MutableState;
import kotlin.text.StringsKt;

/**
 * Draws grid, axes and the curve of the expression. xMin holds the centre of the x range and xMax
 * the half-width.
 */
public final class GraphDrawer implements Function1 {
    public final AngleMode env;
    public final MutableState expression;
    public final long gridColor;
    public final long axisColor;
    public final long curveColor;
    public final FloatState xMin;
    public final FloatState xMax;

    public GraphDrawer(AngleMode env, long gridColor, long axisColor, long curveColor, FloatState xMin, FloatState xMax, MutableState mutableState) {
        this.env = env;
        this.gridColor = gridColor;
        this.axisColor = axisColor;
        this.curveColor = curveColor;
        this.xMin = xMin;
        this.xMax = xMax;
        this.expression = mutableState;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope canvasDraw = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(canvasDraw, "$this$Canvas");
        float width = SizeMath.width(canvasDraw.getSize());
        float height = SizeMath.height(canvasDraw.getSize());
        // A canvas with zero or negative width or height draws nothing.
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            double xMin = this.xMin.get();
            // The locals xMax and xMax2 are the left and right edges. For example, centre 2 and
            // half-width 5 give −3 to 7.
            double xMax = xMin - this.xMax.get();
            double xMin2 = this.xMin.get();
            double xMax2 = xMin2 + this.xMax.get();
            String text = (String) this.expression.getValue();
            // One sample per pixel column, kept between 2 and 900. For example, width 400 gives
            // 400 samples.
            int clamp = RangesKt.coerceIn((int) width, 2, 900);
            Iterable samples;
            if (StringsKt.isBlank(text)) {
                samples = CollectionsKt.emptyList();
            } else {
                // At least two samples keep clamp − 1 from being zero in the spacing below.
                if (clamp < 2) {
                    clamp = 2;
                }
                ArrayList arrayList = new ArrayList(clamp);
                for (int i = 0; i < clamp; i++) {
                    // Samples are evenly spaced and include both edges. With −3 to 7 and 400
                    // samples, the step is 10/399.
                    double doubleValue = (xMax2 - xMax) * i / (clamp - 1) + xMax;
                    // The sample's x is passed as the fourth argument.
                    EvaluationResult res = Evaluator.evaluate(text, this.env, 0.0d, doubleValue, 4);
                    Double y;
                    if (res instanceof Ok) {
                        y = Double.valueOf(((Ok) res).value);
                    } else {
                        // An Err result gives a null y, which later becomes a gap in the curve.
                        // Any other result type throws.
                        if (!(res instanceof Err)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        y = null;
                    }
                    arrayList.add(new Pair(Double.valueOf(doubleValue), y));
                }
                samples = arrayList;
            }
            // The vertical range uses only defined, finite y values. Null, infinite and NaN values
            // are dropped first.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = samples.iterator();
            while (it2.hasNext()) {
                Double d = (Double) ((Pair) it2.next()).getSecond();
                if (d != null) {
                    arrayList2.add(d);
                }
            }
            ArrayList arrayList3 = new ArrayList();
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                Object next = it3.next();
                double doubleValue2 = ((Number) next).doubleValue();
                if (!Double.isInfinite(doubleValue2) && !Double.isNaN(doubleValue2)) {
                    arrayList3.add(next);
                }
            }
            List sorted;
            if (arrayList3.size() <= 1) {
                sorted = CollectionsKt.toList(arrayList3);
            } else {
                Comparable[] comparables = (Comparable[]) arrayList3.toArray(new Comparable[0]);
                if (comparables.length > 1) {
                    Arrays.sort(comparables);
                }
                sorted = ArraysKt.asList(comparables);
            }
            // Vertical range from the 2nd to the 98th percentile of the finite values, with a margin.
            Pair sample;
            if (sorted.isEmpty()) {
                sample = new Pair(Double.valueOf(-1.0d), Double.valueOf(1.0d));
            } else {
                // Indices are truncated and clamped into the list. With 100 values they are 2 and
                // 98; with 1 value both are 0.
                double low = ((Number) sorted.get(RangesKt.coerceIn((int) (sorted.size() * 0.02), 0, sorted.size() - 1))).doubleValue();
                double high = ((Number) sorted.get(RangesKt.coerceIn((int) (sorted.size() * 0.98), 0, sorted.size() - 1))).doubleValue();
                double spread = high - low;
                // A flat curve gets a fixed band of ±1 around its value, so the range height is
                // never zero.
                if (spread < 1e-12) {
                    double center;
                    if (((Number) CollectionsKt.first(sorted)).doubleValue() == 0.0d) {
                        center = 0.0d;
                    } else {
                        center = ((Number) CollectionsKt.first(sorted)).doubleValue();
                    }
                    sample = new Pair(Double.valueOf(center - 1.0d), Double.valueOf(center + 1.0d));
                } else {
                    // A 10% margin on each side. For example, 0..10 becomes −1..11.
                    double margin = spread * 0.1d;
                    sample = new Pair(Double.valueOf(low - margin), Double.valueOf(high + margin));
                }
            }
            double doubleValue3 = ((Number) sample.getFirst()).doubleValue();
            double doubleValue4 = ((Number) sample.getSecond()).doubleValue() - doubleValue3;
            Double d2 = Double.valueOf(doubleValue4);
            // A non-positive range height falls back to 1, which keeps the divisions below finite.
            if (!(doubleValue4 > 0.0d)) {
                d2 = null;
            }
            double doubleValue5 = d2 != null ? d2.doubleValue() : 1.0d;
            // Eleven lines each way at tenths, so both canvas edges get a line.
            for (int i = 0; i < 11; i++) {
                float f = i;
                float f2 = width * f / 10.0f;
                long start = DrawUtils.offset(f2, 0.0f);
                long end = DrawUtils.offset(f2, height);
                long j = this.gridColor;
                DrawScope.drawLine(canvasDraw, j, start, end, 1.0f, 0, 496);
                float f3 = height * f / 10.0f;
                DrawScope.drawLine(canvasDraw, j, DrawUtils.offset(0.0f, f3), DrawUtils.offset(width, f3), 1.0f, 0, 496);
            }
            long j2 = this.axisColor;
            // The vertical axis is drawn only when x = 0 lies inside the visible range.
            if (xMax <= 0.0d && 0.0d <= xMax2) {
                float f4 = (float) (((0.0d - xMax) / (xMax2 - xMax)) * width);
                DrawScope.drawLine(canvasDraw, j2, DrawUtils.offset(f4, 0.0f), DrawUtils.offset(f4, height), 2.0f, 0, 496);
            }
            if (doubleValue3 <= 0.0d && 0.0d <= ((Number) sample.getSecond()).doubleValue()) {
                // Screen y grows downward, so the value is flipped against the height.
                float f5 = (float) (height - (((0.0d - doubleValue3) / doubleValue5) * height));
                DrawScope.drawLine(canvasDraw, j2, DrawUtils.offset(0.0f, f5), DrawUtils.offset(width, f5), 2.0f, 0, 496);
            }
            Path path = ColorUtils.newPath();
            boolean z = false;
            Iterator it4 = samples.iterator();
            // The curve is broken wherever a sample is undefined or not finite.
            while (true) {
                if (!it4.hasNext()) {
                    StrokeStyle stroke = new StrokeStyle(4.0f, 0.0f, 1, 0, 26);
                    DrawScope.drawPath(canvasDraw, path, this.curveColor, stroke, 52);
                    break;
                }
                Pair sample2 = (Pair) it4.next();
                double doubleValue6 = ((Number) sample2.getFirst()).doubleValue();
                Double d3 = (Double) sample2.getSecond();
                // An undefined point resets z, so the next valid point starts a new segment with
                // moveTo.
                if (d3 == null) {
                    z = false;
                    continue;
                }
                double doubleValue7 = d3.doubleValue();
                if (Double.isInfinite(doubleValue7) || Double.isNaN(doubleValue7)) {
                    z = false;
                    continue;
                }
                float f6 = (float) (((doubleValue6 - xMax) / (xMax2 - xMax)) * width);
                float doubleValue8 = (float) (height - (((d3.doubleValue() - doubleValue3) / doubleValue5) * height));
                if (z) {
                    path.lineTo(f6, doubleValue8);
                } else {
                    path.moveTo(f6, doubleValue8);
                    z = true;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
