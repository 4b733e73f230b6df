package app.calc.ui;

import runtime.ComposerHelper;
import runtime.MutableState;

/**
 * Mutable display state for the calculator: expression, angle mode, pending
 * operand, result, and related flags.
 */
public final class CalculatorState {
    public final app.calc.history.ExpressionEvaluator history;
    public final MutableState expression;
    public final MutableState angleMode;
    public final MutableState pendingOperand;
    public final MutableState result;
    public final MutableState resultShown;
    public final MutableState typing;
    /**
     * This value is passed to the evaluator on every evaluation.
     */
    public double lastValue;

    /**
     * Builds the state.
     *
     * @param history the history store that results are saved to, or null
     */
    public CalculatorState(app.calc.history.ExpressionEvaluator history) {
        this.history = history;
        Object policy = ComposerHelper.structuralEqualityPolicy;
        // The state starts with an empty expression, degree mode, no pending operand, no result,
        // and both flags false.
        this.expression = ComposerHelper.mutableStateOf("", policy);
        this.angleMode = ComposerHelper.mutableStateOf(app.calc.AngleMode.DEG, policy);
        this.pendingOperand = ComposerHelper.mutableStateOf(null, policy);
        this.result = ComposerHelper.mutableStateOf(null, policy);
        this.resultShown = ComposerHelper.mutableStateOf(Boolean.FALSE, policy);
        this.typing = ComposerHelper.mutableStateOf(Boolean.FALSE, policy);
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
        if (kotlin.text.StringsKt.isBlank(getExpression()) || getResultShown()) {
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
            String start;
            // After a result, an operator key (also × ÷ −) continues from the pending operand, or from an empty
            // string if there is none. Any other input, including an empty one, starts a new
            // expression. Both paths clear the operand and the shown flag.
            if (input.length() > 0 && kotlin.text.StringsKt.contains("+-*/^×÷−", input.charAt(0), false)) {
                String pending = (String) this.pendingOperand.getValue();
                start = pending != null ? pending : "";
            } else {
                start = "";
            }
            setExpression(start);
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
