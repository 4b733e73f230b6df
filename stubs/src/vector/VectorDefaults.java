package vector;

/** Stand-in for Compose's vector defaults: DefaultFillType (NonZero = 0). */
public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {
    }
}
