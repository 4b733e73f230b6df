package holders;

import kotlin.jvm.functions.Function1;
import saveable.SaveableRegistry;

/** Stand-in for a Saver's restore lambda: restores a StateHolder under the captured registry. */
public final class RestoreAction implements Function1<Object, Object> {
    public final Object registry;
    public final int kind;

    public RestoreAction(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        return new StateHolder((SaveableRegistry) this.registry);
    }
}
