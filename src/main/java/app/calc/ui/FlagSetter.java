/*
 * Stores a fixed boolean in a shared MutableState each time it is invoked: kinds 0 and 1 store
 * false, and kind 2 or any other kind stores true.
 */
package app.calc.ui;

import runtime.MutableState;

public final class FlagSetter implements kotlin.jvm.functions.Function0 {
    public final MutableState flag;
    public final int kind;

    public FlagSetter(MutableState flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 1 behave the same, as do 2 and default, so each kind only selects which of
        // the two values is written.
        switch (this.kind) {
            case 0:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.flag.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            default:
                this.flag.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
