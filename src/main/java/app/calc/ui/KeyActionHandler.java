package app.calc.ui;

import app.calc.AngleMode;

/**
 * One instance per key. switching_field selects the action, and every value past 28 appends ".".
 */
public final class KeyActionHandler implements H1.a_2 {
    public final CalculatorState state;
    public final int switching_field;

    public KeyActionHandler(CalculatorState calculatorState, int switchingField) {
        this.switching_field = switchingField;
        this.state = calculatorState;
    }

    @Override
    public final Object c() {
        switch (this.switching_field) {
            case 0:
                CalculatorState calculatorState = this.state;
                AngleMode currentMode = calculatorState.getAngleMode();
                AngleMode angleMode = AngleMode.DEG;
                // Toggles the mode: DEG becomes RAD, and any other mode becomes DEG.
                AngleMode nextMode = currentMode == angleMode ? AngleMode.RAD : angleMode;
                calculatorState.angleMode.setValue(nextMode);
                return v1.l_2.a;
            case 1:
                this.state.appendInput("tan(");
                return v1.l_2.a;
            case 2:
                this.state.appendInput("exp(");
                return v1.l_2.a;
            case 3:
                this.state.appendInput("ln(");
                return v1.l_2.a;
            case 4:
                this.state.appendInput("10^(");
                return v1.l_2.a;
            case 5:
                this.state.appendInput("log(");
                return v1.l_2.a;
            case 6:
                this.state.appendInput("sqrt(");
                return v1.l_2.a;
            case 7:
                this.state.appendInput("^2");
                return v1.l_2.a;
            case 8:
                this.state.appendInput("^");
                return v1.l_2.a;
            case 9:
                this.state.appendInput("!");
                return v1.l_2.a;
            case 10:
                this.state.appendInput("%");
                return v1.l_2.a;
            case 11:
                this.state.appendInput("(");
                return v1.l_2.a;
            case 12:
                this.state.appendInput("7");
                return v1.l_2.a;
            case 13:
                this.state.appendInput("8");
                return v1.l_2.a;
            case 14:
                this.state.appendInput("9");
                return v1.l_2.a;
            case 15:
                // The division, multiplication and minus keys append the Unicode signs ÷, × and −
                // rather than ASCII characters. Whatever reads the expression has to accept these
                // signs.
                this.state.appendInput("÷");
                return v1.l_2.a;
            case 16:
                CalculatorState calculatorState2 = this.state;
                // Clearing resets all four fields, so no earlier result or operand survives.
                calculatorState2.setExpression("");
                calculatorState2.setPendingOperand(null);
                calculatorState2.setResult(null);
                calculatorState2.setResultShown(false);
                return v1.l_2.a;
            case 17:
                this.state.appendInput("4");
                return v1.l_2.a;
            case 18:
                this.state.appendInput("5");
                return v1.l_2.a;
            case 19:
                this.state.appendInput("6");
                return v1.l_2.a;
            case 20:
                this.state.appendInput("×");
                return v1.l_2.a;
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
                    I1.j_2.e(expression, "<this>");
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
                    I1.j_2.d(shortened, "substring(...)");
                    calculatorState3.setExpression(shortened);
                    // Any edit invalidates the previous result. resultShown is already false in
                    // this branch.
                    calculatorState3.setResult(null);
                }
                return v1.l_2.a;
            case 22:
                this.state.appendInput(")");
                return v1.l_2.a;
            case 23:
                this.state.appendInput("1");
                return v1.l_2.a;
            case 24:
                this.state.appendInput("2");
                return v1.l_2.a;
            case 25:
                this.state.appendInput("3");
                return v1.l_2.a;
            case 26:
                this.state.appendInput("−");
                return v1.l_2.a;
            case 27:
                this.state.appendInput("ans");
                return v1.l_2.a;
            case 28:
                this.state.appendInput("0");
                return v1.l_2.a;
            default:
                this.state.appendInput(".");
                return v1.l_2.a;
        }
    }
}
