package layouts;

/** Stand-in for Compose's Arrangement.Top and Arrangement.Start. */
public final class Arrangements {
    public static final VerticalSpacing top = new VerticalSpacing("top", 0.0f);
    public static final VerticalSpacing start = new VerticalSpacing("start", 0.0f);

    private Arrangements() {
    }
}
