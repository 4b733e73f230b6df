package node;

/** Stand-in for Compose's ComposeUiNode.Companion: the layout-node constructor and setters. */
public final class UiNodeSetters {
    public static final ComposeNodeFactory constructor = new ComposeNodeFactory();
    public static final ComposeNodeSetter setMeasurePolicy = new ComposeNodeSetter(0);
    public static final ComposeNodeSetter setLocalMap = new ComposeNodeSetter(1);
    public static final ComposeNodeSetter setCompositeKeyHash = new ComposeNodeSetter(2);
    /**
     * Stores the modifier only; Compose's setter also rebuilds the node chain.
     */
    public static final ComposeNodeSetter setModifier = new ComposeNodeSetter(3);

    private UiNodeSetters() {
    }
}
