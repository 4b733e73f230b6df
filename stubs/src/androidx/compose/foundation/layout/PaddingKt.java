package androidx.compose.foundation.layout;

import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's PaddingKt: padding elements (start, top, end, bottom in dp). */
public final class PaddingKt {
    private PaddingKt() {
    }

    /**
     * Negative sides pass unchecked here, whereas Compose's padding throws
     * IllegalArgumentException for any negative value.
     */
    private static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierList.plus(modifier, new ModifierItem("padding", Float.valueOf(start), Float.valueOf(top), Float.valueOf(end), Float.valueOf(bottom)));
    }

    /** padding(all) */
    public static Modifier padding(Modifier modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /** padding(horizontal, vertical)$default: mask 1 = horizontal defaulted (0), 2 = vertical defaulted (0). */
    public static Modifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        float h = (mask & 1) != 0 ? 0.0f : horizontal;
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return padding(modifier, h, v, h, v);
    }

    /** padding(start, top, end, bottom)$default: mask 1/2/4/8 = that side defaulted (0). */
    public static Modifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, (mask & 1) != 0 ? 0.0f : start, (mask & 2) != 0 ? 0.0f : top, (mask & 4) != 0 ? 0.0f : end, (mask & 8) != 0 ? 0.0f : bottom);
    }
}
