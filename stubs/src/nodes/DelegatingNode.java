package nodes;

import nodechain.ChainNode;

/** Stand-in for Compose's DelegatingNode: a chain node whose work is done by its delegates. */
public class DelegatingNode extends ChainNode {
    // the first delegate; further ones follow through .next; each delegate's chain is this node
    public ChainNode delegate;
}
