package androidx.compose.foundation.layout;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's BoxScopeInstance: BoxScope.align. */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    /** modifier.align(alignment) */
    public Modifier a(Modifier modifier, Alignment alignment) {
        return ModifierList.plus(modifier, new ModifierItem("align", alignment));
    }
}
