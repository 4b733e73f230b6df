package layouts;

/** Stand-in for Compose's PaddingValues(start, top, end, bottom), compared by value. */
public final class Insets implements PaddingValues {
    public final float start, top, end, bottom;

    /**
     * No check that values are non-negative, unlike Compose, which throws.
     */
    public Insets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Insets)) {
            return false;
        }
        Insets i = (Insets) o;
        return i.start == start && i.top == top && i.end == end && i.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[] {start, top, end, bottom});
    }
}
