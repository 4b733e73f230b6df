/*
 * Looks up a modifier-local value by searching outward from the node for another node that
 * provides the key. The search follows child links through a layout's node chain, then moves to
 * each parent layout and starts again from that layout's anchor owner. Only nodes marked with flag
 * 32 are examined, and delegating nodes are expanded into their flagged delegates. The first
 * provider found wins, so nearer providers shadow farther ones.
 */
package app.modifier;

import app.compose.render.ButtonKt;

import vector.MutableVector;

import nodechain.ChainNode;

import nodes.DelegatingNode;

import nodes.NodeElement;

import nodes.NodeLink;

import nodes.NodeOwner;

import nodes.NodeUtils;

public interface ModifierLocalConsumer extends ModifierLocalElement, NodeElement {
    @Override
    default Object findModifierLocalValue(ModifierLocalKey key) {
        // Looking up from an unattached node is reported as an error before any walk starts.
        ChainNode chain = ((ChainNode) this).chain;
        if (!chain.isAttached) {
            ButtonKt.reportError("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!chain.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        ChainNode current = chain.child;
        NodeLink layout = NodeUtils.layoutNodeOf(this);
        while (layout != null) {
            // The aggregate flag on the layout's chain head lets the search skip a whole layout
            // that contains no flagged node.
            if ((((ChainNode) layout.anchor.head).aggregateChildFlags & 32) != 0) {
                while (current != null) {
                    if ((current.selfFlags & 32) != 0) {
                        ChainNode walkLocal = current;
                        MutableVector localNodes = null;
                        while (walkLocal != null) {
                            if (walkLocal instanceof ModifierLocalConsumer) {
                                ModifierLocalConsumer modifierLocalNode = (ModifierLocalConsumer) walkLocal;
                                if (modifierLocalNode.defaultProvider().supports(key)) {
                                    return modifierLocalNode.defaultProvider().provide(key);
                                }
                            } else if ((walkLocal.selfFlags & 32) != 0 && (walkLocal instanceof DelegatingNode)) {
                                // A delegating node is replaced by its flagged delegates: a single
                                // delegate is walked directly, while several are pushed onto
                                // localNodes and taken back one by one through popNode.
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
                    current = current.child;
                }
            }
            layout = layout.parent();
            // Moving to the parent layout restarts the walk from its anchor's owner node, or ends
            // it when there is no parent.
            current = (layout == null || (layout.anchor) == null) ? null : (NodeOwner) layout.anchor.owner;
        }
        // nothing provides the key: fall back to its default value
        return key.defaultFactory.invoke();
    }

    /**
     * The default provider supports nothing, so a consumer provides a value only if it overrides
     * this.
     */
    default ButtonKt defaultProvider() {
        return EmptyModifierLocal.INSTANCE;
    }
}
