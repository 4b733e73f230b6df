/*
 * Builds a fresh state object on each call, as a zero-argument factory whose kind picks the holder
 * type and starting value. Kind 0 gives an int state at 0, kinds 2 and 3 give DoubleState holders
 * at 0 and 10, and the remaining kinds give text states prefilled with an expression or a number.
 */
package app.calc.ui;

import runtime.ComposerHelper;
import runtime.DoubleState;

/**
 * Gives the starting value for one state slot, chosen by kind. Any value above 7 takes
 * the default, the text "4".
 */
public final class InitialValueFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; the same kind always yields an equal starting value.
     */
    public final int kind;

    public InitialValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposerHelper.mutableIntStateOf(0);
            case 1:
                // Text states use the structural equality policy, so storing a string equal to the
                // current one is not treated as a change.
                return ComposerHelper.mutableStateOf("x^2 - 3", ComposerHelper.structuralEqualityPolicy);
            case 2:
                return new DoubleState(0.0d);
            case 3:
                return new DoubleState(10.0d);
            case 4:
                return ComposerHelper.mutableStateOf("1", ComposerHelper.structuralEqualityPolicy);
            case 5:
                return ComposerHelper.mutableStateOf("0", ComposerHelper.structuralEqualityPolicy);
            case 6:
                return ComposerHelper.mutableStateOf("0", ComposerHelper.structuralEqualityPolicy);
            case 7:
                return ComposerHelper.mutableStateOf("2", ComposerHelper.structuralEqualityPolicy);
            default:
                return ComposerHelper.mutableStateOf("4", ComposerHelper.structuralEqualityPolicy);
        }
    }
}
