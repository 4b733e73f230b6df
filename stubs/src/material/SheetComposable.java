package material;

import host.NodeInfo;
import host.Nodes;
import kotlin.jvm.functions.Function0;
import lambdas.ComposableLambda;
import layouts.ModalSheetScope;
import runtime.Composer;
import ui.ModifierCompanion;

/**
 * Stand-in for Compose's ModalBottomSheet(onDismissRequest) { content }: a "sheet" node holding onDismiss and the content, which is
 * run as a Function3 (ModalSheetScope, Composer, Integer).
 */
public final class SheetComposable {
    private SheetComposable() {
    }

    public static void ModalBottomSheet(Function0 onDismiss, ComposableLambda content, Composer composer, int changed) {
        NodeInfo info = new NodeInfo("sheet");
        info.onDismiss = onDismiss;
        Nodes.open(composer, ModifierCompanion.instance, info);
        content.invoke(ModalSheetScope.instance, composer, Integer.valueOf(0));
        composer.end(true);
    }
}
