/*
 * Failed evaluation result carrying the ErrorReason that stopped it; equality and hash depend on
 * that reason alone.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

public final class Err implements EvaluationResult{
    public final ErrorReason reason;

    public Err(ErrorReason reason) {
        // A null reason is rejected here by Kotlin's null-check helper, so reason is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Err)) {
            return false;
        }
        Err other = (Err) obj;
        return this.reason == other.reason;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Err(reason=" + this.reason + ")";
    }
}
