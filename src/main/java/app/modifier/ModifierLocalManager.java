/*
 * Tracks modifier-local keys and nodes for one owner, and finds which nodes below a given node
 * read a key. visitSubtreeIf walks the subtree depth-first with an explicit stack. It collects
 * matching readers and does not descend past any node that provides the key itself.
 * scheduleInvalidation queues an invalidation action on the owner, and repeated calls add nothing
 * while invalidated is set.
 */
package app.modifier;

import app.compose.render.ButtonKt;

import platform.Owner;

import ui.ScopeLambda;

import vector.MutableVector;

import nodechain.ChainNode;

import nodes.DelegatingNode;

import nodes.ModifierNode;

import nodes.NodeLink;

import nodes.NodeUtils;

import java.util.HashSet;

public final class ModifierLocalManager {
    public final Owner owner;
    public final MutableVector pendingNodes = new MutableVector(new ModifierNode[16]);
    public final MutableVector localKeys = new MutableVector(new ModifierLocalKey[16]);
    public final MutableVector pendingMatches = new MutableVector(new NodeLink[16]);
    public final MutableVector pendingKeys = new MutableVector(new ModifierLocalKey[16]);
    /**
     * Set by scheduleInvalidation; while it is true, later calls queue nothing.
     */
    public boolean invalidated;

    public ModifierLocalManager(Owner owner) {
        this.owner = owner;
    }

    /**
     * The node must be attached. A match is a ModifierNode whose source is a ModifierLocalProducer
     * and whose keys contain key; the HashSet records each match once.
     */
    public static void visitSubtreeIf(ChainNode node, ModifierLocalKey key, HashSet matchingNodes) {
        if (!node.chain.isAttached) {
            ButtonKt.checkFailed("visitSubtreeIf called on an unattached node");
            throw null;
        }
        MutableVector visitQueue = new MutableVector(new ChainNode[16]);
        // The walk starts just past node: at its next chain node, or at its children when node
        // ends its chain, so node itself is never checked.
        ChainNode next = node.chain.next;
        if (next == null) {
            NodeUtils.pushChildren(visitQueue, node.chain);
        } else {
            visitQueue.add(next);
        }
        visit:
        while (visitQueue.isNotEmpty()) {
            // Removing from the end makes visitQueue a stack, so the traversal is depth-first.
            ChainNode current = (ChainNode) visitQueue.removeAt(visitQueue.size - 1);
            // A node whose aggregate flags lack 32 has its chain skipped, but its children are
            // still pushed below.
            if ((current.aggregateChildFlags & 32) != 0) {
                for (ChainNode chainNode = current; chainNode != null; chainNode = chainNode.next) {
                    if ((chainNode.selfFlags & 32) != 0) {
                        ChainNode walkLocal = chainNode;
                        MutableVector localNodes = null;
                        while (walkLocal != null) {
                            if (walkLocal instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalNode = (ModifierLocalConsumer) walkLocal;
                                if (modifierLocalNode instanceof ModifierNode) {
                                    ModifierNode modifierNode = (ModifierNode) modifierLocalNode;
                                    // The node is recorded before the supports check, so a node
                                    // that both reads and provides the key still counts as a
                                    // match.
                                    if (modifierNode.source instanceof ModifierLocalProducer && modifierNode.keys.contains(key)) {
                                        matchingNodes.add(modifierLocalNode);
                                    }
                                }
                                // a node that provides the key hides it from the rest of this subtree
                                if (modifierLocalNode.defaultProvider().supports(key)) {
                                    continue visit;
                                }
                            } else if ((walkLocal.selfFlags & 32) != 0 && (walkLocal instanceof DelegatingNode)) {
                                // Delegates are expanded as in findModifierLocalValue: a single
                                // flagged delegate is walked in place, while several go onto
                                // localNodes.
                                DelegatingNode delegatingNode = (DelegatingNode) walkLocal;
                                ChainNode delegate = delegatingNode.delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.next) {
                                    if ((delegate.selfFlags & 32) != 0) {
                                        if (++count == 1) {
                                            walkLocal = delegate;
                                        } else {
                                            if (localNodes == null) {
                                                localNodes = new MutableVector(new ChainNode[16]);
                                            }
                                            if (walkLocal != null) {
                                                localNodes.add(walkLocal);
                                                walkLocal = null;
                                            }
                                            localNodes.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            walkLocal = NodeUtils.popNode(localNodes);
                        }
                    }
                }
            }
            // Reached only when no node in current's chain provides the key.
            NodeUtils.pushChildren(visitQueue, current);
        }
    }

    /**
     * The invalidated flag stops a second queueing, and the queue is also checked with contains
     * before the new ScopeLambda is added.
     */
    public final void scheduleInvalidation() {
        if (!this.invalidated) {
            this.invalidated = true;
            ScopeLambda action = new ScopeLambda(22, this);
            MutableVector invalidateQueue = this.owner.invalidateQueue;
            if (!invalidateQueue.contains(action)) {
                invalidateQueue.add(action);
            }
        }
    }
}
