package androidx.compose.foundation.layout;

import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's SizeKt: fillMaxWidth/fillMaxSize elements, height, size, width. */
public final class c_2 {
    /** fillMaxWidth() */
    public static final FillElement a = new FillElement("width");
    /** fillMaxSize() */
    public static final FillElement b = new FillElement("size");

    private c_2() {
    }

    /** height(dp) */
    public static Modifier b(Modifier modifier, float dp) {
        return ModifierList.plus(modifier, new ModifierItem("height", Float.valueOf(dp)));
    }

    /** size(dp) */
    public static Modifier f(Modifier modifier, float dp) {
        return ModifierList.plus(modifier, new ModifierItem("size", Float.valueOf(dp)));
    }

    /** Modifier.width(dp) */
    public static Modifier i(float dp) {
        return ModifierList.plus(ModifierCompanion.instance, new ModifierItem("width", Float.valueOf(dp)));
    }
}
