package host;

import node.UiNodeSetters;
import nodes.NodeLink;
import runtime.Composer;
import runtime.ComposerHelper;
import ui.Modifier;
import ui.ModifierCompanion;

/** Emission helper of the stand-in widgets: opens a layout node carrying a NodeInfo. */
public final class Nodes {
    private Nodes() {
    }

    /** Opens a node (close with composer.end(true)) with modifier and host data info. */
    public static NodeInfo open(Composer composer, Modifier modifier, NodeInfo info) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.constructor);
        } else {
            composer.useNode();
        }
        ComposerHelper.set(composer, UiNodeSetters.setModifier, modifier == null ? ModifierCompanion.instance : modifier);
        NodeLink node = composer.currentNode();
        node.hostData = info;
        return info;
    }

    /** A childless node. */
    public static NodeInfo leaf(Composer composer, Modifier modifier, NodeInfo info) {
        open(composer, modifier, info);
        composer.end(true);
        return info;
    }
}
