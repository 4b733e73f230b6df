package scrolling;

/** Stand-in for a fling default read and not used. */
public final class FlingDefaults {
    public static final Object threshold = new Object();

    private FlingDefaults() {
    }
}
