package app.calc.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.IntHolder;
import runtime.MutableState;

/**
 * Small screen callbacks, chosen by kind. As a Function0: kind 0 selects tab `value` in
 * the IntHolder target; kind 1 submits the typed text (a MutableState target) to the Function1
 * value and clears it; kind 2 hands value to the Function1 target. As a Function1: any kind
 * stores its argument in the MutableState target (the theme and skin setters).
 */
public final class ScreenAction implements Function0, Function1 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ScreenAction(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((IntHolder) this.target).set(((Integer) this.value).intValue());
                return Unit.INSTANCE;
            case 1:
                MutableState typed = (MutableState) this.target;
                ((Function1) this.value).invoke((String) typed.getValue());
                typed.setValue("");
                return Unit.INSTANCE;
            default:
                ((Function1) this.target).invoke(this.value);
                return Unit.INSTANCE;
        }
    }

    @Override // Function1
    public final Object invoke(Object newValue) {
        ((MutableState) this.target).setValue(newValue);
        return Unit.INSTANCE;
    }
}
