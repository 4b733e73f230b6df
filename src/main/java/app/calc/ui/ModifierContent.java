/*
 * Restart lambda shared by two screens. The mode fixed at construction picks which screen is
 * invoked again, and each receives the stored changed flags with bit 0 set, followed by the
 * composer.
 */
package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;
import runtime.ComposerHelper;
import screens.ComposableFactory;

public final class ModifierContent implements Function2 {
    public final int mode;
    public final int changed;

    /**
     * The constructor takes changed before mode, the reverse of the field order.
     */
    public ModifierContent(int changed, int mode) {
        this.mode = mode;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Mode 0 restarts LineScreen, and any other mode restarts CircleScreen.
        switch (this.mode) {
          case 0:
            ComposableFactory.LineScreen(ComposerHelper.updateChangedFlags(this.changed | 1), composer);
            return Unit.INSTANCE;
          default:
            ComposableFactory.CircleScreen(ComposerHelper.updateChangedFlags(this.changed | 1), composer);
            return Unit.INSTANCE;
        }
    }
}
