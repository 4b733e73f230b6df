package layout;

import host.NodeInfo;
import host.Nodes;
import runtime.Composer;
import ui.Modifier;

/** Stand-in for Compose's Spacer(modifier): a childless node. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        Nodes.leaf(composer, modifier, new NodeInfo("spacer"));
    }
}
