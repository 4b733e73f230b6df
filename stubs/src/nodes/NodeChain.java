package nodes;

/** Stand-in for Compose's NodeChain: the modifier chain of one layout node. */
public class NodeChain {
    // the first node (the tail if the chain is empty)
    public Object head;
    // the tail NodeOwner
    public Object owner;
}
