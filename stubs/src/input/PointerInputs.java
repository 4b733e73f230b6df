package input;

import kotlin.jvm.functions.Function2;
import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's Modifier.pointerInput(key) { block }: an element holding the block. */
public final class PointerInputs {
    private PointerInputs() {
    }

    /** modifier + a "pointerInput" element (key, block); block is run by the host's drag. */
    public static Modifier pointerInput(Modifier modifier, Object key, Function2 block) {
        return ModifierList.plus(modifier, new ModifierItem("pointerInput", key, block));
    }
}
