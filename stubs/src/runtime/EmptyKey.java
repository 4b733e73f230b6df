package runtime;

/** Stand-in for the type of Compose's Composer.Empty sentinel. */
public final class EmptyKey {
    @Override
    public String toString() {
        return "Empty";
    }
}
