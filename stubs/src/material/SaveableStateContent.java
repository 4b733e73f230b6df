package material;

import holders.StateHolder;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;

/** Stand-in for the content lambda run under a provided StateHolder registry: runs content. */
public final class SaveableStateContent implements Function2<Object, Object, Object> {
    public final StateHolder holder;
    public final int kind;
    public final ComposableLambda content;

    public SaveableStateContent(StateHolder holder, int kind, ComposableLambda content) {
        this.holder = holder;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Holder and changed are ignored: content always gets 0, and no registry is provided.
        return this.content.invoke(composer, Integer.valueOf(0));
    }
}
