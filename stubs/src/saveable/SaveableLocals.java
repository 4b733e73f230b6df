package saveable;

import holders.StateHolder;
import runtime.CompositionLocalKey;

/** Stand-in for Compose's LocalSaveableStateRegistry: defaults to a root registry. */
public final class SaveableLocals {
    public static final CompositionLocalKey registry = new CompositionLocalKey("LocalSaveableStateRegistry", new StateHolder(null));

    private SaveableLocals() {
    }
}
