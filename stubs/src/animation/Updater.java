package animation;

import node.ComposeNodeSetter;
import runtime.Composer;

/** Stand-in for Compose's ComposeNode update block for the compositeKeyHash (Updater.set). */
public final class Updater {
    private Updater() {
    }

    /** Remembers hash in the slot just read, then applies setter(current node, hash2). */
    public static void update(int hash, Composer composer, int hash2, ComposeNodeSetter setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        setter.invoke(composer.currentNode(), Integer.valueOf(hash2));
    }
}
