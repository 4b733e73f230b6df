package nodes;

import nodechain.ChainNode;

/** Stand-in for Compose's tail node of a modifier chain: the sentinel after the last node. */
public class NodeOwner extends ChainNode {
}
