/*
 * invoke casts its argument to String, checks it is not null, and then either stores it with
 * setValue or passes it to invoke. It always returns Unit. Cases 0 to 5 have identical bodies, so
 * within that range the kind changes nothing about the result.
 */
package app.calc.ui;

import runtime.MutableState;

// Hands the received string to a state holder (indices 0 to 5) or to a callback (other indices).
public final class StateSetter implements kotlin.jvm.functions.Function1 {
    /**
     * The kind selects the branch taken in invoke, and with it the type target must have: MutableState
     * for 0 to 5, Function1 otherwise.
     */
    public final int kind;
    /**
     * Its type is not checked when the object is built. A target that does not match the kind
     * fails with ClassCastException on the first invoke.
     */
    public final Object target;

    public StateSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not a String throws ClassCastException here, before any branch runs. A
        // null passes the cast and is rejected by the check that follows.
        String text = (String) value;
        switch (this.kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.target).setValue(text);
                return kotlin.Unit.INSTANCE;
            }
            // Any kind outside 0 to 5, including negative kinds, forwards the text to the callback
            // and discards what it returns, returning Unit instead.
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ((kotlin.jvm.functions.Function1) this.target).invoke(text);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
