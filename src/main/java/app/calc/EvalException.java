/*
 * Checked exception that carries an ErrorReason out of evaluation, where Evaluator turns it into
 * an Err.
 */
package app.calc;

public final class EvalException extends Exception {
    public final ErrorReason reason;

    public EvalException(ErrorReason reason) {
        this.reason = reason;
    }
}
