package semantics;

/** Stand-in for Compose's semantics keys: SetProgress, and Disabled (read by SemanticsChecks). */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static final PropertyKey progressKey = new PropertyKey("SetProgress");
    public static final PropertyKey disabledKey = new PropertyKey("Disabled");
}
