package app.calc.ui;

import app.calc.AngleMode;

/**
 * One instance per key. switching_field selects the action, and every value past 28 appends ".".
 */
public final class KeyActionHandler implements kotlin.jvm.functions.Function0 {
    public final CalculatorState state;
    public final int switching_field;

    public KeyActionHandler(CalculatorState calculatorState, int switchingField) {
        this.switching_field = switchingField;
        this.state = calculatorState;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                CalculatorState calculatorState = this.state;
                AngleMode currentMode = calculatorState.getAngleMode();
                AngleMode angleMode = AngleMode.DEG;
                // Toggles the mode: DEG becomes RAD, and any other mode becomes DEG.
                AngleMode nextMode = currentMode == angleMode ? AngleMode.RAD : angleMode;
                calculatorState.angleMode.setValue(nextMode);
                return kotlin.Unit.INSTANCE;
            case 1:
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
                // The division, multiplication and minus keys append the Unicode signs ÷, × and −
                // rather than ASCII characters. Whatever reads the expression has to accept these
                // signs.
                this.state.appendInput("÷");
                return kotlin.Unit.INSTANCE;
            case 16:
                CalculatorState calculatorState2 = this.state;
                // Clearing resets all four fields, so no earlier result or operand survives.
                calculatorState2.setExpression("");
                calculatorState2.setPendingOperand(null);
                calculatorState2.setResult(null);
                calculatorState2.setResultShown(false);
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
                CalculatorState calculatorState3 = this.state;
                // While a result is shown, backspace clears everything, just as case 16 does,
                // instead of removing one character.
                if (calculatorState3.getResultShown()) {
                    calculatorState3.setExpression("");
                    calculatorState3.setPendingOperand(null);
                    calculatorState3.setResultShown(false);
                    calculatorState3.setResult(null);
                } else if (calculatorState3.getExpression().length() > 0) {
                    // Drop the last character.
                    String expression = calculatorState3.getExpression();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(expression, "<this>");
                    // Removes a single char, so multi-character tokens are undone one step at a
                    // time. For example, "2×tan(" becomes "2×tan".
                    int length = expression.length() - 1;
                    if (length < 0) {
                        length = 0;
                    }
                    if (length < 0) {
                        throw new IllegalArgumentException(("Requested character count " + length + " is less than zero.").toString());
                    }
                    int length2 = expression.length();
                    String shortened = expression.substring(0, length > length2 ? length2 : length);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shortened, "substring(...)");
                    calculatorState3.setExpression(shortened);
                    // Any edit invalidates the previous result. resultShown is already false in
                    // this branch.
                    calculatorState3.setResult(null);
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
