package ui;

/** Stand-in for Compose's Alignment.Companion values. */
public final class Alignments {
    public static final Alignment center = new Alignment("center");
    /** a Box content alignment (centre). */
    public static final Alignment boxAlignment = new Alignment("center");
    public static final Alignment topStart = new Alignment("topStart");
    public static final VerticalAlignment centerVertically = new VerticalAlignment("centerVertically");
    /** a Row's vertical alignment (centre). */
    public static final VerticalAlignment rowAlignment = new VerticalAlignment("centerVertically");
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment("centerHorizontally");

    private Alignments() {
    }
}
