package material;

import host.NodeInfo;
import host.Nodes;
import lambdas.ComposableLambda;
import runtime.Composer;
import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's M3 Surface: a "surface" node (background colour element) holding the content. */
public final class SurfaceComposable {
    private SurfaceComposable() {
    }

    /** Surface(modifier, color, contentColor, elevation, border) { content } */
    public static void Surface(Modifier modifier, long color, long contentColor, float elevation, Object border, ComposableLambda content, Composer composer, int changed) {
        surface(modifier, null, color, content, composer);
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation) { content }$default */
    public static void Surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation, ComposableLambda content, Composer composer, int changed, int mask) {
        surface(modifier, shape, color, content, composer);
    }

    private static void surface(Modifier modifier, Object shape, long color, ComposableLambda content, Composer composer) {
        Nodes.open(composer, ModifierList.plus(modifier, new ModifierItem("background", Long.valueOf(color), shape)), new NodeInfo("surface"));
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
    }
}
