package layout;

import host.NodeInfo;
import host.Nodes;
import measure.MeasurePolicyInstance;
import runtime.Composer;
import ui.Alignment;
import ui.Modifier;

/** Stand-in for Compose's Box: its measure policy and the empty Box(modifier). */
public final class BoxKt {
    private BoxKt() {
    }

    public static MeasurePolicyInstance measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new MeasurePolicyInstance("box", alignment, Boolean.valueOf(propagateMinConstraints));
    }

    /** Box(modifier) with no content: a childless node. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        Nodes.leaf(composer, modifier, new NodeInfo("box"));
    }
}
