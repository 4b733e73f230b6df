/*
 * Restart lambda shared by two composables. The mode picks which one is called, first and second
 * carry its two leading arguments as untyped objects, and content and the flags are passed
 * through. Because the casts happen only inside invoke, a wrong argument type shows up as a
 * ClassCastException when the scope is re-run, not when the object is built.
 */
package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import runtime.Composer;
import runtime.ComposerHelper;
import screens.ComposableFactory;
import app.confetti.ConfettiColors;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;

public final class TextOrIconContent implements Function2 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final ComposableLambda content;
    public final int changed;

    /**
     * mode comes last in the constructor but first among the fields.
     */
    public TextOrIconContent(Object first, Object second, ComposableLambda content, int changed, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Mode 0 expects two Strings for LabeledSection. Any other mode expects a SheetSubItem and a
        // SheetItem for ConfettiBackdrop.
        switch (mode) {
          case 0:
            {
                // Both branches compute the flags the same way, by setting bit 0 of the stored
                // value; only the callee and the casts differ.
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
                ComposableLambda content = this.content;
                ComposableFactory.LabeledSection((String) this.first, (String) this.second, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
          default:
            {
                int updateChangedFlags = ComposerHelper.updateChangedFlags(this.changed | 1);
                ComposableLambda content = this.content;
                ConfettiColors.ConfettiBackdrop((SheetSubItem) this.first, (SheetItem) this.second, content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
