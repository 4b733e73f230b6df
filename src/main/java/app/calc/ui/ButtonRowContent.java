/*
 * Restart lambda that calls ButtonRow again with the stored modifier when the composer re-runs
 * this scope. The changed argument that invoke receives is ignored: only the stored flags, with
 * bit 0 set and then passed through updateChangedFlags, reach ButtonRow.
 */
package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerHelper;
import screens.ComposableFactory;
import ui.Modifier;

public final class ButtonRowContent implements Function2 {
    public final Modifier modifier;
    public final int changed;

    public ButtonRowContent(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
        ComposableFactory.ButtonRow(this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
