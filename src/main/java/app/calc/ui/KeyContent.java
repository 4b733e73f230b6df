/*
 * Restart lambda that calls LabeledField again with the label, value, modifier, line limit and
 * change callback captured at construction, so re-running that scope repeats the same arguments.
 * The changed argument passed to invoke is only unboxed and then dropped. The stored flags get bit
 * 0 set, and the defaults int is forwarded untouched.
 */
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
    public final String value;
    public final Modifier modifier;
    public final int maxLines;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;

    /**
     * The arguments arrive in LabeledField's parameter order; at the call below the composer is
     * inserted before the two flag ints, changed first and defaults second.
     */
    public KeyContent(String label, String value, Modifier modifier, int maxLines, Function1 onValueChange, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the changed flags get the low bit. maxLines and defaults are passed through
        // unchanged.
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        ComposableFactory.LabeledField(this.label, this.value, this.modifier, this.maxLines, this.onValueChange, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
