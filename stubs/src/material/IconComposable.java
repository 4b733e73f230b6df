package material;

import host.NodeInfo;
import host.Nodes;
import runtime.Composer;
import ui.Modifier;
import vector.ImageVector;

/** Stand-in for Compose's M3 Icon: an "icon" node; its content description counts as its text. */
public final class IconComposable {
    private IconComposable() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        NodeInfo info = new NodeInfo("icon");
        info.text = contentDescription;
        info.drawScope = imageVector;
        Nodes.leaf(composer, modifier, info);
    }
}
