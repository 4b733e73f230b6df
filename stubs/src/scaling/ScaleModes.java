package scaling;

/** Stand-in for Compose's ContentScale constants. */
public final class ScaleModes {
    public static final ContentScale fit = new ContentScale("Fit");

    private ScaleModes() {
    }
}
