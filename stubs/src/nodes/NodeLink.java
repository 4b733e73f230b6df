package nodes;

import java.util.ArrayList;

import nodechain.ChainNode;

/**
 * Stand-in for Compose's LayoutNode: a node of the UI tree with its modifier chain, its children
 * and the values the node setters store on it.
 */
public class NodeLink {
    public final NodeChain anchor = new NodeChain();
    public final ArrayList<NodeLink> children = new ArrayList<>();
    public Object measurePolicy;
    public Object localMap;
    public Object modifier;
    public int compositeKeyHash;
    // host data: what the stand-in host prints and drives for this node (a host.NodeInfo)
    public Object hostData;
    // how many times update() asked for a new measure
    public int updates;
    private NodeLink parent;

    public NodeLink() {
        setNodes();
    }

    public NodeLink parent() {
        return parent;
    }

    public void addChild(NodeLink child) {
        child.parent = this;
        children.add(child);
    }

    // forceRemeasure
    public void update() {
        updates++;
    }

    /** Makes nodes this layout node's chain, in order, followed by a new tail. */
    public void setNodes(ChainNode... nodes) {
        NodeOwner tail = new NodeOwner();
        tail.layoutNode = this;
        tail.child = nodes.length == 0 ? null : nodes[nodes.length - 1];
        tail.aggregateChildFlags = tail.selfFlags;
        ChainNode after = tail;
        for (int i = nodes.length - 1; i >= 0; i--) {
            ChainNode node = nodes[i];
            node.child = i > 0 ? nodes[i - 1] : null;
            node.next = after;
            node.aggregateChildFlags = node.selfFlags | after.aggregateChildFlags;
            node.layoutNode = this;
            if (node instanceof DelegatingNode) {
                for (ChainNode d = ((DelegatingNode) node).delegate; d != null; d = d.next) {
                    d.chain = node;
                    d.layoutNode = this;
                }
            }
            after = node;
        }
        anchor.owner = tail;
        anchor.head = after;
    }

    /** Marks every node of this chain and of the whole subtree, delegates included, attached. */
    public void attach() {
        for (ChainNode node = (ChainNode) anchor.head; node != null; node = node.next) {
            node.isAttached = true;
            if (node instanceof DelegatingNode) {
                for (ChainNode d = ((DelegatingNode) node).delegate; d != null; d = d.next) {
                    d.isAttached = true;
                }
            }
        }
        for (NodeLink child : children) {
            child.attach();
        }
    }
}
