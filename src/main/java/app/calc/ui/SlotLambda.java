/*
 * Captures up to two arguments plus flags for one of six composable calls and repeats that call
 * when invoked with a composer. Kind selects the target and the casts applied to first and second,
 * so the creator must pair each kind with matching objects or invoke fails with
 * ClassCastException.
 */
package app.calc.ui;

import app.calc.AngleMode;
import app.confetti.SheetSubItem;
import app.compose.render.ButtonKt;
import app.compose.render.ComposeRenderUtils;
import app.compose.resources.ComposeResources;
import lambdas.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerHelper;
import ui.Modifier;

public final class SlotLambda implements Function2 {
    /**
     * 0 draws a key button, 1 the typing toggle, 2 the display, 3 the graph panel, 4 label text,
     * and any other value the skin background.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * OR-ed with 1 through updateChangedFlags before every call; the changed argument of invoke
     * plays no part in the flags.
     */
    public final int flags;

    public SlotLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        int updateChangedFlags;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        int flags = this.flags;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                ((Integer) changed).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(flags | 1);
                ButtonKt.CalculatorKeyButton((CalculatorKey) first, (Modifier) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(flags | 1);
                ButtonKt.TypingToggle((CalculatorState) first, (Function0) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) changed).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(flags | 1);
                ButtonKt.Display((CalculatorState) first, (Modifier) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) changed).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(flags | 1);
                ComposeRenderUtils.graphPanel((AngleMode) first, (Modifier) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changed).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(flags | 1);
                // Both first and second are Strings here, the only kind in which neither is a
                // state, key or modifier.
                ComposeResources.labelText((String) first, (String) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(flags | 1);
                // The second value is cast to ComposableLambda and passed along with the sub item.
                ComposeRenderUtils.skinBackground((SheetSubItem) first, (ComposableLambda) second, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
