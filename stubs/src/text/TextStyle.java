package text;

/** Stand-in for Compose's TextStyle: a named style with a font size in sp. */
public final class TextStyle {
    public final String name;
    public final float fontSize;

    public TextStyle(String name, float fontSize) {
        this.name = name;
        this.fontSize = fontSize;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
