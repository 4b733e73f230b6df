package runtime;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import node.ComposeNodeFactory;
import nodes.NodeLink;

/**
 * Stand-in for Compose's Composer: a plain slot table kept per group and a node tree.
 * <ul>
 * <li>Groups are matched among the previous pass's children of the same parent by key and kind,
 * in order (the n-th group with key k meets the n-th one of the last pass). A group with no match
 * is new: the composer is {@code inserting} inside it, and its slots start empty.</li>
 * <li>Slots are positional inside their group: rememberedValue/updateRememberedValue and every
 * changed(...) read and write the next slot. While inserting, rememberedValue() answers
 * {@link ComposerLocals#empty} and updateRememberedValue appends.</li>
 * <li>It never skips: getSkipping() is false, so every pass runs every composable again.</li>
 * <li>Nodes: startReusableNode opens a node group; createNode makes the node through the factory
 * and keeps it in the group, useNode takes the one kept from the last pass; either way the node
 * is added (children cleared) to the enclosing node, so the tree is rebuilt on every pass while
 * nodes and slots persist. end(true) closes it.</li>
 * <li>Composition locals: an immutable map; provide() pushes, the end of the enclosing group pops.</li>
 * <li>start/end calls must nest: a mismatched end throws IllegalStateException.</li>
 * </ul>
 * Extra members for the host: compose(root, content), currentNode(), startProvide/endProvide.
 */
public class Composer {
    static final int REPLACE = 0;
    static final int RESTART = 1;
    static final int NODE = 2;
    static final int DEFAULTS = 3;
    static final int ROOT = 4;
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** One group of the slot table: its key, kind, slots, child groups and (node groups) node. */
    static final class Group {
        final int key;
        final int kind;
        final ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> children = new ArrayList<>();
        NodeLink node;
        ScopeUpdate scope;

        Group(int key, int kind) {
            this.key = key;
            this.kind = kind;
        }
    }

    /** One open group during a pass. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        final CompositionContext locals;
        final int nodeDepth;
        final boolean[] used;
        final ArrayList<Group> newChildren = new ArrayList<>();
        int cursor;
        boolean skipped;

        Frame(Group group, boolean inserting, int hash, CompositionContext locals, int nodeDepth) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
            this.nodeDepth = nodeDepth;
            this.used = new boolean[group.children.size()];
        }
    }

    /** True inside a group that did not exist in the last pass. */
    public boolean inserting;
    /** Hash of the keys of the open groups (the group-key path). */
    public int compoundKeyHash;

    private final Group rootGroup = new Group(0, ROOT);
    private boolean rootComposed;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<NodeLink> nodes = new ArrayList<>();
    private CompositionContext locals = CompositionContext.EMPTY;
    private CompositionContext rootLocals = CompositionContext.EMPTY;

    /** Locals every pass starts with (the host's). */
    public void setRootLocals(CompositionContext rootLocals) {
        this.rootLocals = rootLocals;
    }

    /**
     * One composition pass: root's children are rebuilt by running content (Composer, changed 0)
     * inside the root group. Slots and nodes of the last pass are reused by group.
     */
    public void compose(NodeLink root, Function2 content) {
        this.frames.clear();
        this.nodes.clear();
        root.children.clear();
        this.nodes.add(root);
        this.locals = this.rootLocals;
        push(this.rootGroup, !this.rootComposed);
        try {
            content.invoke(this, Integer.valueOf(0));
            if (this.frames.size() != 1) {
                throw new IllegalStateException("composition ended with " + (this.frames.size() - 1) + " group(s) still open");
            }
            pop(ROOT);
            this.rootComposed = true;
        } finally {
            this.frames.clear();
            this.nodes.clear();
            this.inserting = false;
            this.compoundKeyHash = 0;
            this.locals = CompositionContext.EMPTY;
        }
    }

    private Frame top() {
        if (this.frames.isEmpty()) {
            throw new IllegalStateException("no open group: the composer is used outside compose()");
        }
        return this.frames.get(this.frames.size() - 1);
    }

    private void push(Group group, boolean inserting) {
        int parentHash = this.frames.isEmpty() ? 0 : top().hash;
        int hash = Integer.rotateLeft(parentHash, 3) ^ group.key;
        this.frames.add(new Frame(group, inserting, hash, this.locals, this.nodes.size()));
        this.inserting = inserting;
        this.compoundKeyHash = hash;
    }

    private void start(int key, int kind) {
        Frame parent = top();
        Group match = null;
        if (!parent.inserting) {
            ArrayList<Group> old = parent.group.children;
            for (int i = 0; i < old.size(); i++) {
                Group g = old.get(i);
                if (!parent.used[i] && g.key == key && g.kind == kind) {
                    parent.used[i] = true;
                    match = g;
                    break;
                }
            }
        }
        Group group = match != null ? match : new Group(key, kind);
        parent.newChildren.add(group);
        push(group, match == null);
    }

    private void pop(int kind) {
        Frame f = top();
        if (f.group.kind != kind) {
            throw new IllegalStateException("unbalanced groups: " + kindName(kind) + " end closes a " + kindName(f.group.kind) + " group (key " + f.group.key + ")");
        }
        if (kind == NODE) {
            if (this.nodes.size() != f.nodeDepth + 1) {
                throw new IllegalStateException("node group ended without createNode/useNode or with nodes still open");
            }
            this.nodes.remove(this.nodes.size() - 1);
        } else if (this.nodes.size() != f.nodeDepth) {
            throw new IllegalStateException("a node opened in this group is still open");
        }
        if (!f.skipped) {
            f.group.children = f.newChildren;
            ArrayList<Object> slots = f.group.slots;
            while (slots.size() > f.cursor) {
                slots.remove(slots.size() - 1);
            }
        }
        this.frames.remove(this.frames.size() - 1);
        this.locals = f.locals;
        if (!this.frames.isEmpty()) {
            Frame parent = top();
            this.inserting = parent.inserting;
            this.compoundKeyHash = parent.hash;
        }
    }

    private static String kindName(int kind) {
        switch (kind) {
            case REPLACE:
                return "replace";
            case RESTART:
                return "restart";
            case NODE:
                return "node";
            case DEFAULTS:
                return "defaults";
            default:
                return "root";
        }
    }

    /** Never skips: every pass recomposes everything. */
    public boolean getSkipping() {
        return false;
    }

    /** Keeps the group's slots and child groups as they were, re-attaching their nodes. */
    public void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.cursor = f.group.slots.size();
        reattach(f.group.children, this.nodes.get(this.nodes.size() - 1));
    }

    private static void reattach(ArrayList<Group> groups, NodeLink parent) {
        for (Group g : groups) {
            if (g.node != null) {
                parent.addChild(g.node);
            } else {
                reattach(g.children, parent);
            }
        }
    }

    public void startRestartGroup(int key) {
        start(key, RESTART);
    }

    /** Closes a restart group; the returned scope (kept per group) takes the restart block. */
    public ScopeUpdate endRestartGroup() {
        Group group = top().group;
        pop(RESTART);
        if (group.scope == null) {
            group.scope = new ScopeUpdate();
        }
        return group.scope;
    }

    public void startReplaceGroup(int key) {
        start(key, REPLACE);
    }

    /** end(false) closes a replace group, end(true) a node group. */
    public void end(boolean isNode) {
        pop(isNode ? NODE : REPLACE);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, DEFAULTS);
    }

    public void endDefaults() {
        pop(DEFAULTS);
    }

    /** True only if a provided local changed since the last pass: plainly never. */
    public boolean defaultsInvalid() {
        return false;
    }

    public Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            return ComposerLocals.empty;
        }
        ArrayList<Object> slots = f.group.slots;
        if (f.cursor >= slots.size()) {
            slots.add(ComposerLocals.empty);
        }
        return slots.get(f.cursor++);
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting || f.cursor == 0) {
            slots.add(f.cursor++, value);
        } else {
            slots.set(f.cursor - 1, value);
        }
    }

    private boolean changedSlot(Object value, boolean identity) {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.inserting || f.cursor >= slots.size()) {
            slots.add(f.cursor++, value);
            return true;
        }
        Object old = slots.get(f.cursor);
        slots.set(f.cursor++, value);
        return identity ? old != value : !java.util.Objects.equals(old, value);
    }

    public boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public boolean changed(long value) {
        return changedSlot(Long.valueOf(value), false);
    }

    public boolean changed(double value) {
        return changedSlot(Double.valueOf(value), false);
    }

    public boolean changed(int value) {
        return changedSlot(Integer.valueOf(value), false);
    }

    public boolean changed(float value) {
        return changedSlot(Float.valueOf(value), false);
    }

    public boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    /** The innermost value provided for the local (a CompositionLocalKey), else its default. */
    public Object consume(Object compositionLocal) {
        return this.locals.get((CompositionLocalKey) compositionLocal);
    }

    public CompositionContext currentCompositionLocalMap() {
        return this.locals;
    }

    /** Opens a group providing providedValue (a ProvidedValue) to everything until endProvide(). */
    public void startProvide(Object providedValue) {
        ProvidedValue p = (ProvidedValue) providedValue;
        start(PROVIDER_KEY, REPLACE);
        this.locals = this.locals.plus(p.local, p.value);
    }

    public void endProvide() {
        pop(REPLACE);
    }

    public void startReusableNode() {
        start(NODE_KEY, NODE);
    }

    public void createNode(ComposeNodeFactory factory) {
        Frame f = top();
        if (f.group.kind != NODE || this.nodes.size() != f.nodeDepth) {
            throw new IllegalStateException("createNode outside a fresh node group");
        }
        NodeLink node = (NodeLink) ((Function0) factory).invoke();
        f.group.node = node;
        attach(node);
    }

    public void useNode() {
        Frame f = top();
        if (f.group.kind != NODE || this.nodes.size() != f.nodeDepth || f.group.node == null) {
            throw new IllegalStateException("useNode without a node from the last pass");
        }
        NodeLink node = f.group.node;
        node.children.clear();
        attach(node);
    }

    private void attach(NodeLink node) {
        this.nodes.get(this.nodes.size() - 1).addChild(node);
        this.nodes.add(node);
    }

    /** The node most recently opened by createNode/useNode and not yet closed (or the root). */
    public NodeLink currentNode() {
        return this.nodes.get(this.nodes.size() - 1);
    }
}
