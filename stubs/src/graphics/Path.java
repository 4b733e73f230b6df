package graphics;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's Path: records its segments (verb + coordinates) instead of building geometry. */
public final class Path {
    /** One segment: verb M, L, Q, C or Z and its coordinates (control points first, end point last). */
    public static final class Segment {
        public final char verb;
        public final float[] coords;

        Segment(char verb, float[] coords) {
            this.verb = verb;
            this.coords = coords;
        }
    }

    public final ArrayList<Segment> segments = new ArrayList<>();

    public void moveTo(float x, float y) {
        segments.add(new Segment('M', new float[] {x, y}));
    }

    public void lineTo(float x, float y) {
        segments.add(new Segment('L', new float[] {x, y}));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        segments.add(new Segment('Q', new float[] {x1, y1, x2, y2}));
    }

    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        segments.add(new Segment('C', new float[] {x1, y1, x2, y2, x3, y3}));
    }

    public void close() {
        segments.add(new Segment('Z', new float[0]));
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    /** The end point of every segment but Z, in order. */
    public List<float[]> points() {
        ArrayList<float[]> out = new ArrayList<>();
        for (Segment s : segments) {
            int n = s.coords.length;
            if (n >= 2) {
                out.add(new float[] {s.coords[n - 2], s.coords[n - 1]});
            }
        }
        return out;
    }

    /** left, top, right, bottom over every coordinate, control points included; null if empty. */
    public float[] bounds() {
        float[] b = null;
        for (Segment s : segments) {
            for (int i = 0; i + 1 < s.coords.length; i += 2) {
                float x = s.coords[i];
                float y = s.coords[i + 1];
                if (b == null) {
                    b = new float[] {x, y, x, y};
                } else {
                    b[0] = Math.min(b[0], x);
                    b[1] = Math.min(b[1], y);
                    b[2] = Math.max(b[2], x);
                    b[3] = Math.max(b[3], y);
                }
            }
        }
        return b;
    }
}
