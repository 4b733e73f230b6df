/*
 * The fill elements take no fraction, unlike Compose's fillMaxWidth(fraction = 1f).
 */
package androidx.compose.foundation.layout;

import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's SizeKt: fillMaxWidth/fillMaxSize elements, height, size, width. */
public final class SizeKt {
    /** fillMaxWidth() */
    public static final FillElement fillMaxWidth = new FillElement("width");
    /** fillMaxSize() */
    public static final FillElement fillMaxSize = new FillElement("size");

    private SizeKt() {
    }

    /** height(dp) */
    public static Modifier height(Modifier modifier, float dp) {
        return ModifierList.plus(modifier, new ModifierItem("height", Float.valueOf(dp)));
    }

    /** size(dp) */
    public static Modifier size(Modifier modifier, float dp) {
        return ModifierList.plus(modifier, new ModifierItem("size", Float.valueOf(dp)));
    }

    /** Modifier.width(dp) */
    public static Modifier width(float dp) {
        // Always builds on the empty Modifier, not on a given receiver.
        return ModifierList.plus(ModifierCompanion.instance, new ModifierItem("width", Float.valueOf(dp)));
    }
}
