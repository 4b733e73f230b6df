package layouts;

import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's ColumnScope (the ModalBottomSheet content receiver). */
public final class ModalSheetScope {
    public static final ModalSheetScope instance = new ModalSheetScope();

    private ModalSheetScope() {
    }

    /** ColumnScope.weight(1f). */
    public static Modifier fill(Modifier modifier) {
        // Always weight 1f; fill is not recorded.
        return ModifierList.plus(modifier, new ModifierItem("weight", Float.valueOf(1.0f)));
    }
}
