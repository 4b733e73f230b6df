package nodes;

/** Stand-in for Compose's DelegatableNode: marker for nodes that live in a modifier chain. */
public interface NodeElement {
}
