package app.calc.ui;

import H.X_2;
import H.l0_2;

/**
 * Mutable display state for the calculator: expression, angle mode, pending
 * operand, result, and related flags.
 */
public final class CalculatorState {
    public final engine.ExpressionEvaluator evaluator;
    public final l0_2 expression;
    public final l0_2 angleMode;
    public final l0_2 pendingOperand;
    public final l0_2 result;
    public final l0_2 resultShown;
    public final l0_2 typing;
    /**
     * This value is passed to the evaluator on every evaluation.
     */
    public double lastValue;

    /**
     * Builds the state.
     *
     * @param evaluator the evaluator
     */
    public CalculatorState(engine.ExpressionEvaluator evaluator) {
        this.evaluator = evaluator;
        X_2 mutableStateOf = X_2.i;
        // The state starts with an empty expression, degree mode, no pending operand, no result,
        // and both flags false.
        this.expression = H.d_2.H("", mutableStateOf);
        this.angleMode = H.d_2.H(app.calc.AngleMode.DEG, mutableStateOf);
        this.pendingOperand = H.d_2.H(null, mutableStateOf);
        this.result = H.d_2.H(null, mutableStateOf);
        this.resultShown = H.d_2.H(Boolean.FALSE, mutableStateOf);
        this.typing = H.d_2.H(Boolean.FALSE, mutableStateOf);
    }

    /**
     * Gets angle mode.
     *
     * @return the angle mode
     */
    public app.calc.AngleMode getAngleMode() {
        return (app.calc.AngleMode) this.angleMode.getValue();
    }

    /**
     * Gets expression.
     *
     * @return the expression
     */
    public String getExpression() {
        return (String) this.expression.getValue();
    }

    /**
     * Gets typing.
     *
     * @return the typing
     */
    public boolean getTyping() {
        return ((Boolean) this.typing.getValue()).booleanValue();
    }

    /**
     * Gets result shown.
     *
     * @return the result shown
     */
    public boolean getResultShown() {
        return ((Boolean) this.resultShown.getValue()).booleanValue();
    }

    /**
     * Evaluates the expression.
     *
     * @return the evaluation, or null when the expression is blank or a result is shown
     */
    public app.calc.EvaluationResult evaluate() {
        // A blank expression gives null, and so does a shown result. A shown result blocks
        // re-evaluation until appendInput clears the flag.
        if (Q1.e_2.i0(getExpression()) || getResultShown()) {
            return null;
        }
        return app.calc.Evaluator.evaluate(getExpression(), getAngleMode(), this.lastValue, 0.0d, 8);
    }

    /**
     * Appends input.
     *
     * @param input the input
     */
    public void appendInput(String input) {
        if (getResultShown()) {
            String pendingOp;
            // After a result, an operator key continues from the pending operand, or from an empty
            // string if there is none. Any other input, including an empty one, starts a new
            // expression. Both paths clear the operand and the shown flag.
            if (input.length() > 0 && Q1.e_2.c0("+-*/^", input.charAt(0))) {
                String pending = (String) this.pendingOperand.getValue();
                pendingOp = pending != null ? pending : "";
            } else {
                pendingOp = "";
            }
            setExpression(pendingOp);
            setPendingOperand(null);
            setResultShown(false);
        }
        setExpression(getExpression() + input);
        // Any input clears the previous result.
        setResult(null);
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(app.calc.ErrorReason result) {
        this.result.setValue(result);
    }

    /**
     * Sets expression.
     *
     * @param expression the expression
     */
    public void setExpression(String expression) {
        this.expression.setValue(expression);
    }

    /**
     * Sets result shown.
     *
     * @param resultShown the result shown
     */
    public void setResultShown(boolean resultShown) {
        this.resultShown.setValue(Boolean.valueOf(resultShown));
    }

    /**
     * Sets the operand to restart from after the next result.
     *
     * @param operand the operand, or null
     */
    public void setPendingOperand(String operand) {
        this.pendingOperand.setValue(operand);
    }
}
