package draw;

import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's Offset(x, y) / Size(w, h) packers (and Modifier.clipToBounds). */
public final class DrawUtils {
    private DrawUtils() {
    }

    /** Offset(x, y): x's float bits in the high 32 bits, y's in the low 32 bits. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Size(width, height): packed as offset. */
    public static long size(float width, float height) {
        return offset(width, height);
    }

    /** Modifier.clipToBounds(): m followed by a "clipToBounds" element. */
    public static Modifier clipToBounds(Modifier modifier) {
        return ModifierList.plus(modifier, new ModifierItem("clipToBounds"));
    }
}
