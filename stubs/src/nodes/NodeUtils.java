package nodes;

import java.util.List;

import nodechain.ChainNode;
import vector.MutableVector;

/** Stand-in for Compose's node-walk helpers (requireLayoutNode, pop, addLayoutNodeChildren). */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The layout node whose chain holds the node (or the node's delegating owner). */
    public static NodeLink layoutNodeOf(Object node) {
        return ((ChainNode) node).chain.layoutNode;
    }

    /** Removes and returns the last entry; null when the array is null or empty. */
    public static ChainNode popNode(MutableVector stack) {
        if (stack == null || !stack.isNotEmpty()) {
            return null;
        }
        return (ChainNode) stack.removeAt(stack.size - 1);
    }

    /** Pushes the chain heads of the node's layout children, last child first. */
    public static void pushChildren(MutableVector stack, ChainNode node) {
        List<NodeLink> children = layoutNodeOf(node).children;
        for (int i = children.size() - 1; i >= 0; i--) {
            stack.add(children.get(i).anchor.head);
        }
    }
}
