package ui;

import java.util.HashSet;

import app.modifier.ModifierLocalKey;
import app.modifier.ModifierLocalManager;
import holders.StateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import nodechain.ChainNode;
import nodes.ModifierNode;
import nodes.NodeLink;
import saveable.SaveableRegistry;

/**
 * Stand-in for Compose's multi-purpose callback lambda, told apart by kind. Kind 22: the
 * ModifierLocalManager's invalidation pass (captured = the manager); kind 23: a new saveable
 * registry under the captured parent registry. Equal when kind and captured
 * object are the same, so a queue can tell that a callback is already there.
 */
public class ScopeLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public ScopeLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                invalidateLocals((ModifierLocalManager) captured);
                return Unit.INSTANCE;
            case 23:
                return new StateHolder((SaveableRegistry) captured);
            default:
                throw new IllegalStateException("ScopeLambda kind " + kind);
        }
    }

    // Finds the consumers of every changed key (pending layout nodes and pending provider nodes,
    // each paired with its key), empties the four arrays and tells each consumer once.
    private static void invalidateLocals(ModifierLocalManager manager) {
        manager.invalidated = false;
        HashSet consumers = new HashSet();
        for (int i = 0; i < manager.pendingMatches.size; i++) {
            ChainNode head = (ChainNode) ((NodeLink) manager.pendingMatches.content[i]).anchor.head;
            if (head.isAttached) {
                ModifierLocalManager.visitSubtreeIf(head, (ModifierLocalKey) manager.pendingKeys.content[i], consumers);
            }
        }
        for (int i = 0; i < manager.pendingNodes.size; i++) {
            ChainNode node = (ChainNode) manager.pendingNodes.content[i];
            if (node.isAttached) {
                ModifierLocalManager.visitSubtreeIf(node, (ModifierLocalKey) manager.localKeys.content[i], consumers);
            }
        }
        manager.pendingMatches.clear();
        manager.pendingKeys.clear();
        manager.pendingNodes.clear();
        manager.localKeys.clear();
        for (Object consumer : consumers) {
            ((ModifierNode) consumer).localsChanged();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScopeLambda && ((ScopeLambda) other).kind == kind && ((ScopeLambda) other).captured == captured;
    }

    @Override
    public int hashCode() {
        return kind * 31 + System.identityHashCode(captured);
    }
}
