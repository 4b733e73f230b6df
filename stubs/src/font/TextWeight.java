package font;

/** Stand-in for Compose's FontWeight: a weight value. */
public final class TextWeight {
    /** FontWeight.Bold */
    public static final TextWeight strong = new TextWeight(700);

    public final int weight;

    public TextWeight(int weight) {
        this.weight = weight;
    }
}
