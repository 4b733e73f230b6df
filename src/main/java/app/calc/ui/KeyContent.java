package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerHelper;
import screens.ComposableFactory;
import ui.Modifier;

/**
 * Restart lambda for LabeledField that carries all of its arguments.
 */
public final class KeyContent implements Function2 {
    public final String label;
    public final String secondary;
    public final Modifier modifier;
    public final int index;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    /**
     * The second-last argument is the changed flags and the last is defaults. Swapping them passes
     * the wrong bits.
     */
    public KeyContent(String str, String str2, Modifier modifier, int i, Function1 keyedFactory, int i2, int i3) {
        this.label = str;
        this.secondary = str2;
        this.modifier = modifier;
        this.index = i;
        this.content = keyedFactory;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed flags get the low bit. index and defaults are passed through unchanged.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        String label = this.label;
        String secondary = this.secondary;
        Modifier applyIf = this.modifier;
        int i = this.index;
        Function1 content = this.content;
        int i2 = this.defaults;
        ComposableFactory.LabeledField(label, secondary, applyIf, i, content, composer, updateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
