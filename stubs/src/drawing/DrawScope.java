package drawing;

import geometry.Offset;
import graphics.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import units.SizeMath;

/**
 * Stand-in for Compose's DrawScope: every draw call is recorded as an {@link Op} (nothing is
 * painted). The static draw* methods are the $default forms: mask bits name the parameters left
 * at their defaults, as Kotlin numbers them over the full parameter list.
 */
public class DrawScope {
    /** One recorded draw call. Unused fields stay 0 / null. */
    public static final class Op {
        public final String kind;
        public final long color;
        /** start (line), centre (circle), top-left (rect, oval). */
        public float x, y;
        /** end point (line). */
        public float x2, y2;
        /** size (rect, oval). */
        public float width, height;
        public float radius;
        public Path path;
        /** stroke width (line, stroked path); 0 with fill. */
        public float strokeWidth;
        public int cap;
        public boolean fill;
        public float alpha = 1.0f;
        /** canvas rotation in force when drawn, and its pivot. */
        public float rotation;
        public long pivot;

        Op(String kind, long color) {
            this.kind = kind;
            this.color = color;
        }
    }

    public final ArrayList<Op> ops = new ArrayList<>();
    private final DrawContext drawContext;

    public DrawScope(long packedSize) {
        this.drawContext = new DrawContext(packedSize);
    }

    public long getSize() {
        return drawContext.getSize();
    }

    public DrawContext getDrawContext() {
        return drawContext;
    }

    private Op record(String kind, long color) {
        Op op = new Op(kind, color);
        op.rotation = drawContext.getCanvas().rotation;
        op.pivot = drawContext.getCanvas().pivot;
        ops.add(op);
        return op;
    }

    /** drawLine$default: bits 8 strokeWidth (hairline 0), 16 cap (Butt 0), 64 alpha (1). */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
        Op op = scope.record("line", color);
        op.x = Offset.x(start);
        op.y = Offset.y(start);
        op.x2 = Offset.x(end);
        op.y2 = Offset.y(end);
        op.strokeWidth = (mask & 8) != 0 ? 0.0f : strokeWidth;
        op.cap = (mask & 16) != 0 ? 0 : cap;
    }

    /** drawCircle$default: bits 2 radius (half the shorter side), 4 center (the middle), 8 alpha, 16 style (fill). */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, int mask) {
        long size = scope.getSize();
        Op op = scope.record("circle", color);
        op.radius = (mask & 2) != 0 ? SizeMath.minDimension(size) / 2.0f : radius;
        op.x = (mask & 4) != 0 ? SizeMath.width(size) / 2.0f : Offset.x(center);
        op.y = (mask & 4) != 0 ? SizeMath.height(size) / 2.0f : Offset.y(center);
        op.fill = true;
    }

    /** drawOval(color, topLeft, size): filled, alpha 1. */
    public static void drawOval(DrawScope scope, long color, long topLeft, long size) {
        Op op = scope.record("oval", color);
        op.x = Offset.x(topLeft);
        op.y = Offset.y(topLeft);
        op.width = SizeMath.width(size);
        op.height = SizeMath.height(size);
        op.fill = true;
    }

    /** drawRect$default: bits 2 topLeft (0,0), 4 size (scope size less topLeft), 8 alpha (1), 16 style (fill). */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, int mask) {
        long whole = scope.getSize();
        Op op = scope.record("rect", color);
        op.x = (mask & 2) != 0 ? 0.0f : Offset.x(topLeft);
        op.y = (mask & 2) != 0 ? 0.0f : Offset.y(topLeft);
        op.width = (mask & 4) != 0 ? SizeMath.width(whole) - op.x : SizeMath.width(size);
        op.height = (mask & 4) != 0 ? SizeMath.height(whole) - op.y : SizeMath.height(size);
        op.alpha = (mask & 8) != 0 ? 1.0f : alpha;
        op.fill = true;
    }

    /** drawPath$default: bits 4 alpha (1), 8 style (fill); a null style is a fill too. */
    public static void drawPath(DrawScope scope, Path path, long color, StrokeStyle style, int mask) {
        Op op = scope.record("path", color);
        op.path = path;
        if ((mask & 8) != 0 || style == null) {
            op.fill = true;
        } else {
            op.strokeWidth = style.width;
            op.cap = style.cap;
        }
    }

    public List<Op> ops(String kind) {
        ArrayList<Op> out = new ArrayList<>();
        for (Op op : ops) {
            if (op.kind.equals(kind)) {
                out.add(op);
            }
        }
        return out;
    }

    private static String num(float v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    /**
     * One line: the size, the count of each kind, the first rect's colour and the first path's
     * point count and first three points, e.g.
     * {@code canvas 800x600: 2 lines, 1 paths, 0 circles, 0 ovals, 1 rects; fill #FF112233; path 50 points (0.0,1.0) (2.0,3.0) (4.0,5.0)}.
     */
    public String describe() {
        long size = getSize();
        StringBuilder sb = new StringBuilder("canvas ")
                .append(Math.round(SizeMath.width(size))).append('x').append(Math.round(SizeMath.height(size)))
                .append(": ").append(ops("line").size()).append(" lines, ")
                .append(ops("path").size()).append(" paths, ")
                .append(ops("circle").size()).append(" circles, ")
                .append(ops("oval").size()).append(" ovals, ")
                .append(ops("rect").size()).append(" rects");
        List<Op> rects = ops("rect");
        if (!rects.isEmpty()) {
            sb.append("; fill #").append(String.format(Locale.ROOT, "%08X", rects.get(0).color & 0xFFFFFFFFL));
        }
        List<Op> paths = ops("path");
        if (!paths.isEmpty()) {
            List<float[]> points = paths.get(0).path.points();
            sb.append("; path ").append(points.size()).append(" points");
            for (int i = 0; i < Math.min(3, points.size()); i++) {
                sb.append(" (").append(num(points.get(i)[0])).append(',').append(num(points.get(i)[1])).append(')');
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return describe();
    }
}
