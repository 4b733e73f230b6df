package material;

import host.NodeInfo;
import host.Nodes;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambda;
import runtime.Composer;
import ui.Clickable;
import ui.Modifier;
import ui.ModifierCompanion;

/** Stand-in for Compose's MaterialTheme.colorScheme and M3 IconButton. */
public final class ThemeSurface {
    private ThemeSurface() {
    }

    /** MaterialTheme.colorScheme: the provided scheme. */
    public static ColorScheme colors(Composer composer) {
        return (ColorScheme) composer.consume(ThemeDefaults.local);
    }

    /** IconButton(onClick, modifier) { content }: a clickable "button" node holding content. */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, ComposableLambda content, Composer composer, int changed, int mask) {
        Nodes.open(composer, Clickable.clickable(modifier == null ? ModifierCompanion.instance : modifier, onClick), new NodeInfo("button"));
        content.invoke(composer, Integer.valueOf(0));
        composer.end(true);
    }
}
