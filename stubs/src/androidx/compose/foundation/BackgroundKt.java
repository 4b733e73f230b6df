/*
 * Only records colour and shape as a modifier item; nothing is drawn.
 */
package androidx.compose.foundation;

import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's BackgroundKt: Modifier.background(color, shape). */
public final class BackgroundKt {
    private BackgroundKt() {
    }

    public static Modifier background(Modifier modifier, long color, Object shape) {
        return ModifierList.plus(modifier, new ModifierItem("background", Long.valueOf(color), shape));
    }
}
