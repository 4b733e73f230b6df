package nodechain;

/**
 * Stand-in for Compose's Modifier.Node: one node of a layout node's modifier chain.
 * child = the neighbour toward the chain head, next = the neighbour toward the tail (or the next
 * sibling delegate); chain = this node, or the delegating node that owns this delegate.
 */
public class ChainNode {
    public ChainNode chain = this;
    public boolean isAttached;
    public ChainNode child;
    public ChainNode next;
    // bit 32 = modifier-local node
    public int selfFlags;
    // selfFlags | next.aggregateChildFlags, over the node's own chain
    public int aggregateChildFlags;
    // the layout node whose chain holds this node (set by NodeLink.setNodes)
    public nodes.NodeLink layoutNode;
}
