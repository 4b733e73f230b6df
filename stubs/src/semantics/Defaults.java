package semantics;

/** Stand-in for two of Compose's SemanticsProperties keys: a Boolean one and a Unit-valued one. */
public final class Defaults {
    private Defaults() {
    }

    public static final PropertyKey TOGGLE = new PropertyKey("Selected");
    public static final PropertyKey MARKER = new PropertyKey("Marker");
}
