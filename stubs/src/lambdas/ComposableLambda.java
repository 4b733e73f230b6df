/*
 * Unlike Compose's ComposableLambdaImpl, which opens a restart group and tracks a recompose scope,
 * every invoke here opens a replace group; tracked is ignored.
 */
package lambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import runtime.Composer;

/**
 * Stand-in for Compose's ComposableLambdaImpl: wraps a composable body (a Function2, Function3 or
 * Function4 whose Composer comes second to last) and runs it inside a replace group keyed by key.
 */
public final class ComposableLambda implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final Object block;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(this.key);
        Object result = ((Function2) this.block).invoke(composer, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(this.key);
        Object result = ((Function3) this.block).invoke(p1, composer, changed);
        c.end(false);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(this.key);
        Object result = ((Function4) this.block).invoke(p1, p2, composer, changed);
        c.end(false);
        return result;
    }
}
