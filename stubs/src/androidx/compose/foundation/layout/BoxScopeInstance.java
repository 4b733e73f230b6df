/*
 * align only appends a named record; no child placement happens.
 */
package androidx.compose.foundation.layout;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's BoxScopeInstance: BoxScope.align. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    /** modifier.align(alignment) */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return ModifierList.plus(modifier, new ModifierItem("align", alignment));
    }
}
