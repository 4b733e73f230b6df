/*
 * Runs one calculator key press against a shared CalculatorState when invoked, with kind choosing
 * the behavior: toggling the sign of the trailing number, appending a fixed token, evaluating the
 * expression, or flipping typing mode. Evaluation stores the formatted value as the pending
 * operand and the raw value as lastValue. When a history store is attached, it also puts a new
 * entry first, trims the list to the store's size limit and saves the list as a JSON string in the
 * store's preferences.
 */
package app.calc.ui;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.calc.Err;
import app.calc.EvaluationResult;
import app.calc.Evaluator;
import app.calc.NumberFormatter;
import app.calc.Ok;
import app.calc.history.ExpressionEvaluator;
import app.calc.history.HistoryEntry;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ButtonAction implements Function0 {
    /**
     * Selects the branch in invoke: 0 toggles the sign, 1 and 3 to 9 append a token, 2 evaluates,
     * and every other value toggles typing.
     */
    public final int kind;
    public final CalculatorState state;

    public ButtonAction(CalculatorState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CalculatorState calculatorState = this.state;
        switch (this.kind) {
            case 0:
                // Toggle the sign of the number at the end of the expression.
                String expression = calculatorState.getExpression();
                Intrinsics.checkNotNullParameter(expression, "expr");
                // An empty expression becomes a lone minus sign, ready for the number that
                // follows.
                if (expression.length() == 0) {
                    expression = "-";
                } else {
                    // Walks back over trailing digits and dots, leaving numberStart at the start of
                    // the last number; for "12+3.5", numberStart ends at 3.
                    int numberStart = expression.length();
                    while (numberStart > 0 && (Character.isDigit(expression.charAt(numberStart - 1)) || expression.charAt(numberStart - 1) == '.')) {
                        numberStart--;
                    }
                    // With no trailing number, the sign of the whole expression is flipped
                    // instead, so "12+" becomes "-12+" and "-12+" becomes "12+".
                    if (numberStart == expression.length()) {
                        if (expression.startsWith("-")) {
                            expression = StringsKt.drop(expression, 1);
                        } else {
                            expression = "-".concat(expression);
                        }
                    } else {
                        // A minus just before the number counts as its sign only when it starts
                        // the expression or follows an operator or open parenthesis, and then it
                        // is removed. In "12-3" the minus follows the digit 2, so it is kept as
                        // subtraction and a new sign is inserted, giving "12--3".
                        if (numberStart - 1 >= 0 && ((numberStart - 1 == 0 || StringsKt.contains("+-*/^(×÷−", expression.charAt(numberStart - 2), false)) && expression.charAt(numberStart - 1) == '-')) {
                            int signIndex = numberStart - 1;
                            if (numberStart < signIndex) {
                                throw new IndexOutOfBoundsException("End index (" + numberStart + ") is less than start index (" + signIndex + ").");
                            }
                            CharSequence sequence;
                            if (numberStart == signIndex) {
                                sequence = expression.subSequence(0, expression.length());
                            } else {
                                // Copies everything except the sign at signIndex, so "2*-5" becomes
                                // "2*5".
                                StringBuilder sb = new StringBuilder(expression.length() - (numberStart - signIndex));
                                sb.append(expression, 0, signIndex);
                                sb.append(expression, numberStart, expression.length());
                                sequence = sb;
                            }
                            expression = sequence.toString();
                        } else {
                            String beforeNumber = expression.substring(0, numberStart);
                            Intrinsics.checkNotNullExpressionValue(beforeNumber, "substring(...)");
                            String number = expression.substring(numberStart);
                            Intrinsics.checkNotNullExpressionValue(number, "substring(...)");
                            // Inserts the sign before the number, so "12+3.5" becomes "12+-3.5".
                            expression = beforeNumber + "-" + number;
                        }
                    }
                }
                // The expression changed, so the stored result is cleared and the result-shown
                // flag is reset.
                calculatorState.setExpression(expression);
                calculatorState.setResult(null);
                calculatorState.setResultShown(false);
                return unit;
            case 1:
                calculatorState.appendInput("+");
                return unit;
            case 2:
                // A blank expression does nothing; otherwise the whole expression is evaluated
                // with the current angle mode and the stored lastValue.
                if (!StringsKt.isBlank(calculatorState.getExpression())) {
                    EvaluationResult evaluation = Evaluator.evaluate(calculatorState.getExpression(), calculatorState.getAngleMode(), calculatorState.lastValue, 0.0, 8);
                    if (evaluation instanceof Ok) {
                        double value = ((Ok) evaluation).value;
                        String formatted = NumberFormatter.formatNumber(value);
                        // On success the value is kept in lastValue for later evaluations and
                        // exposed as the pending operand, with resultShown set, which is what
                        // CopyAction reads when copying.
                        calculatorState.lastValue = value;
                        calculatorState.setPendingOperand(formatted);
                        calculatorState.setResult(null);
                        calculatorState.setResultShown(true);
                        ExpressionEvaluator history = calculatorState.history;
                        // History is written only when a history store is attached.
                        if (history != null) {
                            // The entry records the evaluated expression, its formatted result and
                            // the current time in milliseconds.
                            HistoryEntry entry = new HistoryEntry(calculatorState.getExpression(), formatted, System.currentTimeMillis());
                            ArrayList<HistoryEntry> list = (ArrayList<HistoryEntry>) CollectionsKt.toMutableList(history.entries());
                            // The new entry goes first, so the list runs newest to oldest and
                            // trimming from the end drops the oldest.
                            list.add(0, entry);
                            // Keep only the newest entries.
                            while (list.size() > history.maxSize) {
                                list.remove(list.size() - 1);
                            }
                            // Each kept entry becomes an object with keys expression, result and
                            // at, and the whole array replaces the string stored under the store's
                            // key.
                            JSONArray array = new JSONArray();
                            try {
                                for (HistoryEntry item : list) {
                                    array.put(new JSONObject().put("expression", item.expression).put("result", item.result)
                                            .put("at", item.timestamp));
                                }
                            } catch (JSONException ex) {
                                // JSONObject.put declares the checked JSONException; it is
                                // rethrown unchanged rather than wrapped.
                                throw sneakyThrow(ex);
                            }
                            history.prefs.edit().putString(history.key, array.toString()).apply();
                        }
                    } else if (evaluation instanceof Err) {
                        // On an error the reason text becomes the result and the pending operand
                        // is cleared; resultShown and lastValue keep their previous values.
                        calculatorState.setResult(((Err) evaluation).reason);
                        calculatorState.setPendingOperand(null);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                return unit;
            case 3:
                calculatorState.appendInput("π");
                return unit;
            case 4:
                calculatorState.appendInput("e");
                return unit;
            case 5:
                calculatorState.appendInput("asin(");
                return unit;
            case 6:
                calculatorState.appendInput("sin(");
                return unit;
            case 7:
                calculatorState.appendInput("acos(");
                return unit;
            case 8:
                calculatorState.appendInput("cos(");
                return unit;
            case 9:
                calculatorState.appendInput("atan(");
                return unit;
            default:
                // Flips the typing flag by writing the negated current value back into the typing
                // state.
                Boolean typing = !calculatorState.getTyping();
                calculatorState.typing.setValue(typing);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // declared RuntimeException return value is never produced and only lets callers write
        // throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
