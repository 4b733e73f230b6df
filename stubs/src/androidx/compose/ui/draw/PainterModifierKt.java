package androidx.compose.ui.draw;

import graphics.TintFilter;
import painting.Painter;
import scaling.ContentScale;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's PainterModifierKt: Modifier.paint(painter, alignment, contentScale, alpha, colorFilter). */
public final class PainterModifierKt {
    private PainterModifierKt() {
    }

    /** modifier + a "paint" element (painter, alignment, contentScale, alpha, colorFilter); flag is unused. */
    public static Modifier paint(float alpha, int flag, Alignment alignment, Modifier modifier, TintFilter colorFilter, Painter painter, ContentScale contentScale) {
        return ModifierList.plus(modifier, new ModifierItem("paint", painter, alignment, contentScale, Float.valueOf(alpha), colorFilter));
    }
}
