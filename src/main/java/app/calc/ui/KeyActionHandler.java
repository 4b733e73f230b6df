/*
 * Runs the action for one calculator key against a shared CalculatorState. Most kinds append a
 * fixed token through appendInput: function names with an opening parenthesis, digits, brackets,
 * operators written with the ÷, × and − signs, and "ans". Kind 0 toggles the angle mode, 16 clears
 * the whole state, and 21 acts as backspace. All effects go through CalculatorState; the handler
 * keeps nothing beyond its two fields.
 */
package app.calc.ui;

import app.calc.AngleMode;

/**
 * One instance per key. kind selects the action, and every value past 28 appends ".".
 */
public final class KeyActionHandler implements kotlin.jvm.functions.Function0 {
    public final CalculatorState state;
    /**
     * The switch below is the only place linking a kind to its action, so renumbering changes what
     * each key does.
     */
    public final int kind;

    public KeyActionHandler(CalculatorState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CalculatorState calculatorState = this.state;
                // Toggle: DEG becomes RAD, and any mode other than DEG becomes DEG.
                AngleMode currentMode = calculatorState.getAngleMode();
                AngleMode deg = AngleMode.DEG;
                AngleMode nextMode = currentMode == deg ? AngleMode.RAD : deg;
                // Writes the angleMode state directly rather than through a setter method.
                calculatorState.angleMode.setValue(nextMode);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Function keys append the name with its opening parenthesis; the argument and the
                // closing ")" of kind 22 come from later key presses.
                this.state.appendInput("tan(");
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.appendInput("exp(");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.appendInput("ln(");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.appendInput("10^(");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.appendInput("log(");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.appendInput("sqrt(");
                return kotlin.Unit.INSTANCE;
            case 7:
                // Kind 7 appends a complete square, while kind 8 appends a bare "^" that expects
                // an exponent to follow.
                this.state.appendInput("^2");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.appendInput("^");
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.appendInput("!");
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.appendInput("%");
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.appendInput("(");
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.appendInput("7");
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.appendInput("8");
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.appendInput("9");
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.appendInput("÷");
                return kotlin.Unit.INSTANCE;
            case 16:
                // Clear resets expression, pending operand, result and the shown flag together, so
                // no earlier result or operand carries into the next entry.
                CalculatorState clearedState = this.state;
                clearedState.setExpression("");
                clearedState.setPendingOperand(null);
                clearedState.setResult(null);
                clearedState.setResultShown(false);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.appendInput("4");
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.appendInput("5");
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.appendInput("6");
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.appendInput("×");
                return kotlin.Unit.INSTANCE;
            case 21:
                CalculatorState editedState = this.state;
                // Backspace while a result is shown clears the same four values as kind 16 instead
                // of editing the displayed text.
                if (editedState.getResultShown()) {
                    editedState.setExpression("");
                    editedState.setPendingOperand(null);
                    editedState.setResultShown(false);
                    editedState.setResult(null);
                } else if (editedState.getExpression().length() > 0) {
                    // Drop the last character.
                    String expression = editedState.getExpression();
                    // Removes exactly one character, so backspace after "tan(" leaves "tan" rather
                    // than removing the whole token. An empty expression with no result shown
                    // leaves the state unchanged.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expression, "<this>");
                    // This branch needs a length of at least 1, so keptLength is 0 or more; for
                    // "7" it is 0 and the expression becomes empty.
                    int keptLength = expression.length() - 1;
                    if (keptLength < 0) {
                        keptLength = 0;
                    }
                    if (keptLength < 0) {
                        throw new IllegalArgumentException(("Requested character count " + keptLength + " is less than zero.").toString());
                    }
                    int fullLength = expression.length();
                    // The end index is capped at the full length, so the substring never reaches
                    // past the end of the expression.
                    String shortened = expression.substring(0, keptLength > fullLength ? fullLength : keptLength);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortened, "substring(...)");
                    editedState.setExpression(shortened);
                    // The previous result is dropped because it no longer matches the edited
                    // expression.
                    editedState.setResult(null);
                }
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.appendInput(")");
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.appendInput("1");
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.appendInput("2");
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.appendInput("3");
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.appendInput("−");
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.appendInput("ans");
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.appendInput("0");
                return kotlin.Unit.INSTANCE;
            default:
                this.state.appendInput(".");
                return kotlin.Unit.INSTANCE;
        }
    }
}
