package runtime;

/** Stand-in for Compose's Composer.Companion: holds the Empty sentinel of an unwritten slot. */
public final class ComposerLocals {
    public static final EmptyKey empty = new EmptyKey();

    private ComposerLocals() {
    }
}
