package graphics;

/** Stand-in for Compose's ColorFilter (a tint colour); only passed around as a type. */
public class TintFilter {
    public final long color;

    public TintFilter(long color) {
        this.color = color;
    }
}
