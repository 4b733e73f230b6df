package textinput;

/** Stand-in for Compose's Float.ceilToInt(). */
public final class MathHelpers {
    private MathHelpers() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
