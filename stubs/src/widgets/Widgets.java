package widgets;

import draw.DrawUtils;
import drawing.DrawScope;
import fling.Fling;
import holders.IndexedInterval;
import host.NodeInfo;
import host.Nodes;
import kotlin.jvm.functions.Function1;
import layouts.PaddingValues;
import layouts.VerticalSpacing;
import lists.LazyListScope;
import lists.ListInterval;
import runtime.Composer;
import runtime.ComposerLocals;
import runtime.MutableState;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierItem;
import ui.ModifierList;

/** Stand-in for Compose's LazyColumn, Canvas, rememberScrollState and Modifier.verticalScroll. */
public final class Widgets {
    /** The fixed size in px every stand-in Canvas draws at. */
    public static final int CANVAS_WIDTH = 800;
    public static final int CANVAS_HEIGHT = 600;

    private Widgets() {
    }

    /**
     * LazyColumn: a "lazyColumn" node recording its arguments; content fills a LazyListScope and
     * every item of every interval is composed (nothing is lazy), item i of an interval through
     * its ComposableLambda as (LazyItemScope = the LazyListScope, Integer i, Composer, Integer 0).
     */
    public static void lazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, boolean reverseLayout, Fling fling,
            boolean userScrollEnabled, int beyondBounds, HorizontalAlignment horizontalAlignment, VerticalSpacing verticalArrangement,
            Object overscroll, Object extra, Function1 content, Composer composer, int changed, int changed1) {
        NodeInfo info = new NodeInfo("lazyColumn");
        info.args = new Object[] {modifier, state, contentPadding, Boolean.valueOf(reverseLayout), fling, Boolean.valueOf(userScrollEnabled),
            horizontalAlignment, verticalArrangement, content};
        Nodes.open(composer, modifier, info);
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        for (int k = 0; k < scope.intervals.intervals.size; k++) {
            IndexedInterval interval = (IndexedInterval) scope.intervals.intervals.content[k];
            ListInterval list = (ListInterval) interval.value;
            for (int i = 0; i < interval.size; i++) {
                composer.startReplaceGroup(interval.startIndex + i);
                list.item.invoke(scope, Integer.valueOf(i), composer, Integer.valueOf(0));
                composer.end(false);
            }
        }
        composer.end(true);
    }

    /** Canvas(modifier, onDraw): onDraw runs now on a CANVAS_WIDTH x CANVAS_HEIGHT DrawScope kept on the node. */
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        DrawScope scope = new DrawScope(DrawUtils.size(CANVAS_WIDTH, CANVAS_HEIGHT));
        onDraw.invoke(scope);
        NodeInfo info = new NodeInfo("canvas");
        info.drawScope = scope;
        Nodes.leaf(composer, modifier, info);
    }

    /** rememberScrollState(): a remembered scroll position (a MutableState of 0). */
    public static Object rememberScrollState(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerLocals.empty) {
            value = new MutableState<Integer>(Integer.valueOf(0));
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Modifier.verticalScroll(state): modifier + a "verticalScroll" element. */
    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return ModifierList.plus(modifier, new ModifierItem("verticalScroll", state));
    }
}
