package colorspace;

/** Stand-in for Compose's ColorSpace (misnamed BlendMode): DEFAULT is sRGB, the only space used. */
public final class BlendMode {
    public static final BlendMode DEFAULT = new BlendMode("sRGB");

    public final String name;

    public BlendMode(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
