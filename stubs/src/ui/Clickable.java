package ui;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's Modifier.clickable(onClick) and Modifier.selectable(selected). The host's
 * tap(label) calls the onClick of the node whose own or descendant text is the label; the screen
 * print marks selected nodes.
 */
public final class Clickable {
    private Clickable() {
    }

    /** modifier + a "clickable" element holding onClick. */
    public static Modifier clickable(Modifier modifier, Function0 onClick) {
        return ModifierList.plus(modifier, new ModifierItem("clickable", onClick));
    }

    /** modifier + a "selected" element (printed as [selected] when true). */
    public static Modifier selected(Modifier modifier, boolean selected) {
        return ModifierList.plus(modifier, new ModifierItem("selected", Boolean.valueOf(selected)));
    }
}
