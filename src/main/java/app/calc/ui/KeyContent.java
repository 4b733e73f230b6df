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
    public KeyContent(String label, String secondary, Modifier modifier, int index, Function1 content, int changed, int defaults) {
        this.label = label;
        this.secondary = secondary;
        this.modifier = modifier;
        this.index = index;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the changed flags get the low bit. index and defaults are passed through unchanged.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        ComposableFactory.LabeledField(this.label, this.secondary, this.modifier, this.index, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
