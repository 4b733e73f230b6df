package semantics;

/** Stand-in for Compose's SemanticsNode: a node with its configuration. */
public class SemanticsNode {
    public PropertyConfig config;

    public SemanticsNode(PropertyConfig config) {
        this.config = config;
    }
}
