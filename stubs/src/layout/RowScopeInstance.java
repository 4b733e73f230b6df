package layout;

import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's RowScopeInstance: RowScope.weight(1f). */
public final class RowScopeInstance {
    public static final RowScopeInstance instance = new RowScopeInstance();

    private RowScopeInstance() {
    }

    public static Modifier weight(RowScopeInstance scope, Modifier modifier) {
        // Always weight 1f; fill is not recorded.
        return ModifierList.plus(modifier, new ModifierItem("weight", Float.valueOf(1.0f)));
    }
}
