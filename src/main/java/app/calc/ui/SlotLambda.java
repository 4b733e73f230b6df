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

/**
 * Re-invokes one of several composables chosen by kind; first and second are that call's two
 * arguments, cast to the types that kind needs.
 */
public final class SlotLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int flags;

    /**
     * The flags come first and the kind second, the reverse of the field order.
     */
    public SlotLambda(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int kind = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.first;
        int i = this.flags;
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The stored changed flags are passed on with bit 0 set, as every kind does.
                updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
                ButtonKt.CalculatorKeyButton((CalculatorKey) obj4, (Modifier) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
                ButtonKt.TypingToggle((CalculatorState) obj4, (Function0) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
                ButtonKt.Display((CalculatorState) obj4, (Modifier) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
                ComposeRenderUtils.graphPanel((AngleMode) obj4, (Modifier) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
                ComposeResources.labelText((String) obj4, (String) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                updateChangedFlags = ComposerHelper.updateChangedFlags(i | 1);
                ComposeRenderUtils.skinBackground((SheetSubItem) obj4, (ComposableLambda) obj3, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
