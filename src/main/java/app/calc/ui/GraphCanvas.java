/*
 * Draws a straight segment from (xMin, yMin) to (xMax, yMax) with a dot at each end and axes
 * through the origin. The data range on each axis is first widened to include zero and then padded
 * on both sides by 20% of its span. Values become pixels through GraphPanel.toCanvasX and
 * toCanvasY, which take the low, margin and span values computed here. GraphPanel creates and
 * remembers instances of this drawing callback.
 */
package app.calc.ui;

import draw.DrawUtils;
import drawing.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import units.SizeMath;

public final class GraphCanvas implements Function1 {
    public final double xMax;
    public final double xMin;
    public final long axisColor;
    public final long curveColor;
    public final long markerColor;
    public final double yMax;
    public final double yMin;

    public GraphCanvas(double xMin, double xMax, double yMin, double yMax, long axisColor, long curveColor, long markerColor) {
        this.xMin = xMin;
        this.xMax = xMax;
        this.yMin = yMin;
        this.yMax = yMax;
        this.axisColor = axisColor;
        this.curveColor = curveColor;
        this.markerColor = markerColor;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope drawScope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = SizeMath.width(drawScope.getSize());
        float height = SizeMath.height(drawScope.getSize());
        // A canvas with no area, such as one not yet measured, gets no drawing at all.
        if (width <= 0.0f || height <= 0.0f) {
            return Unit.INSTANCE;
        }
        // The visible range always includes the origin.
        double lowX = Math.min(this.xMin, Math.min(this.xMax, 0.0d));
        double firstX = this.xMin;
        double highX = Math.max(firstX, Math.max(this.xMax, 0.0d));
        double lowY = Math.min(this.yMin, Math.min(this.yMax, 0.0d));
        double firstY = this.yMin;
        double highY = Math.max(firstY, Math.max(this.yMax, 0.0d));
        // A zero span falls back to 1 to avoid dividing by zero.
        double spanX = highX - lowX;
        Double boxedSpanX = Double.valueOf(spanX);
        if (spanX == 0.0d) {
            boxedSpanX = null;
        }
        double rangeX = boxedSpanX != null ? boxedSpanX.doubleValue() : 1.0d;
        double spanY = highY - lowY;
        Double boxedSpanY = Double.valueOf(spanY);
        if (spanY == 0.0d) {
            boxedSpanY = null;
        }
        double rangeY = boxedSpanY != null ? boxedSpanY.doubleValue() : 1.0d;
        // Example: xMin 2 and xMax 6 give lowX 0, highX 6, rangeX 6 and marginX 1.2, so the
        // visible x range runs from -1.2 to 7.2.
        double marginX = 0.2d * rangeX;
        double marginY = 0.2d * rangeY;
        long axis = this.axisColor;
        // Axes are drawn only when zero lies inside the padded range.
        if (0.0d <= highX + marginX && lowX - marginX <= 0.0d) {
            // Vertical axis: a full-height line at the x pixel for zero, 2 wide; with the example
            // range it sits at 1.2/8.4 of the width.
            DrawScope.drawLine(drawScope, axis, DrawUtils.offset(GraphPanel.toCanvasX(lowX, marginX, rangeX, 0.0d, width), 0.0f), DrawUtils.offset(GraphPanel.toCanvasX(lowX, marginX, rangeX, 0.0d, width), height), 2.0f, 0, 496);
        }
        if (0.0d <= highY + marginY && lowY - marginY <= 0.0d) {
            // Horizontal axis: a full-width line at the y pixel for zero, which toCanvasY measures
            // from the bottom edge.
            DrawScope.drawLine(drawScope, axis, DrawUtils.offset(0.0f, GraphPanel.toCanvasY(lowY, marginY, rangeY, 0.0d, height)), DrawUtils.offset(width, GraphPanel.toCanvasY(lowY, marginY, rangeY, 0.0d, height)), 2.0f, 0, 496);
        }
        // start and firstPoint below map the same point, (xMin, yMin), so the first dot sits
        // exactly on the segment's first end.
        long start = DrawUtils.offset(GraphPanel.toCanvasX(lowX, marginX, rangeX, firstX, width), GraphPanel.toCanvasY(lowY, marginY, rangeY, firstY, height));
        long end = DrawUtils.offset(GraphPanel.toCanvasX(lowX, marginX, rangeX, this.xMax, width), GraphPanel.toCanvasY(lowY, marginY, rangeY, this.yMax, height));
        long curve = this.curveColor;
        // The segment gets a stroke width of 5, wider than the axes, and is drawn after them so it
        // lies on top.
        DrawScope.drawLine(drawScope, curve, start, end, 5.0f, 1, 480);
        long firstPoint = DrawUtils.offset(GraphPanel.toCanvasX(lowX, marginX, rangeX, this.xMin, width), GraphPanel.toCanvasY(lowY, marginY, rangeY, this.yMin, height));
        long marker = this.markerColor;
        // Both dots use radius 9 and markerColor; the second is centred on the same point as end.
        DrawScope.drawCircle(drawScope, marker, 9.0f, firstPoint, 120);
        DrawScope.drawCircle(drawScope, marker, 9.0f, DrawUtils.offset(GraphPanel.toCanvasX(lowX, marginX, rangeX, this.xMax, width), GraphPanel.toCanvasY(lowY, marginY, rangeY, this.yMax, height)), 120);
        return Unit.INSTANCE;
    }
}
