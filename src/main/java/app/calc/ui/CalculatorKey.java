/*
 * Value holder for one calculator button, made of its label, its KeyKind and the action run on
 * click, with equality, hashing and a readable string all built over those three fields.
 */
package app.calc.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class CalculatorKey {
    public final String label;
    public final KeyKind kind;
    public final Function0 onClick;

    public CalculatorKey(String label, KeyKind kind, Function0 onClick) {
        this.label = label;
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculatorKey)) {
            return false;
        }
        CalculatorKey key = (CalculatorKey) other;
        // Kinds compare by identity as enum constants. The click action compares through its own
        // equals, so keys with equal labels and kinds can still differ by action.
        return Intrinsics.areEqual(this.label, key.label) && this.kind == key.kind && Intrinsics.areEqual(this.onClick, key.onClick);
    }

    @Override
    public final int hashCode() {
        // This computes (label·31 + kind)·31 + onClick over the same three fields equals uses, so
        // equal keys hash alike.
        return this.onClick.hashCode() + ((this.kind.hashCode() + (this.label.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Key(label=" + this.label + ", kind=" + this.kind + ", onClick=" + this.onClick + ")";
    }
}
