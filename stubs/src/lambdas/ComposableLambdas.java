package lambdas;

import runtime.Composer;

/** Stand-in for Compose's rememberComposableLambda(key, true, block). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** The lambda is kept in a slot and rebuilt when block changes (by identity). */
    public static ComposableLambda create(int key, Object block, Composer composer) {
        composer.startReplaceGroup(key);
        boolean changed = composer.changedInstance(block);
        Object value = composer.rememberedValue();
        if (changed || !(value instanceof ComposableLambda)) {
            value = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(value);
        }
        composer.end(false);
        return (ComposableLambda) value;
    }
}
