package colorspace;

/** Stand-in for Compose's ColorSpace: DEFAULT is sRGB, the only space used. */
public final class ColorSpace {
    public static final ColorSpace DEFAULT = new ColorSpace("sRGB");

    public final String name;

    public ColorSpace(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
