package drawing;

/** Stand-in for Compose's Stroke draw style: width, miter, cap and join, with its default mask. */
public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** mask bits 2 miter, 4 cap, 8 join, 16 pathEffect = defaulted (4, Butt 0, Miter 0, none). */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = (mask & 1) != 0 ? 0.0f : width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
    }
}
