package state;

import saver.Density;

/** Stand-in for Compose's remember helpers: create = Density(1f). */
public final class Remember {
    private Remember() {
    }

    public static Density create() {
        return new Density(1.0f);
    }

    /**
     * rememberSaveable(inputs, saver, init): remembers init() in the composer's slots, made anew
     * when any input changed (plain: nothing is really saved; saver is ignored).
     */
    public static Object rememberSaveable(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, runtime.Composer composer, int changed, int mask) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == runtime.ComposerLocals.empty) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** TextOverflow equality. */
    public static boolean overflowEquals(int a, int b) {
        return a == b;
    }
}
