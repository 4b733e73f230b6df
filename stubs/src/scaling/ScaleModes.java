package scaling;

/** Stand-in for Compose's ContentScale constants. */
public final class ScaleModes {
    public static final ColorFilters fit = new ColorFilters("Fit");

    private ScaleModes() {
    }
}
