package runtime;

/** Stand-in for Compose's runtime helper functions (state factories and the Composer ones). */
public final class ComposerHelper {
    /** Stand-in for structuralEqualityPolicy(): a marker; the stand-in states keep no policy. */
    public static final Object structuralEqualityPolicy = new Object();

    private ComposerHelper() {
    }

    public static MutableState mutableStateOf(Object value, Object policy) {
        return new MutableState<Object>(value);
    }

    public static IntHolder mutableIntStateOf(int value) {
        return new IntHolder(value);
    }

    public static FloatState mutableFloatStateOf(float value) {
        return new FloatState(value);
    }

    /** updateChangedFlags: the restart flags pass through unchanged. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Updater.set: applies setter(current node, value) when inserting or value differs from its slot. */
    public static void set(Composer composer, node.ComposeNodeSetter setter, Object value) {
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            setter.invoke(composer.currentNode(), value);
        }
    }

    /** CompositionLocalProvider(providedValue) { content }: content sees the provided value. */
    public static void provide(Object providedValue, lambdas.ComposableLambda content, Composer composer, int changed) {
        composer.startProvide(providedValue);
        content.invoke(composer, Integer.valueOf(changed));
        composer.endProvide();
    }
}
