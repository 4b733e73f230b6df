package app.calc.ui;

import java.math.MathContext;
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

/**
 * Handles one calculator button per kind; kinds 3 to 9 only append a token, and any kind other
 * than 0 to 9 toggles typing mode.
 */
public final class ButtonAction implements Function0 {
    public final int kind;
    public final CalculatorState state;

    public ButtonAction(CalculatorState calculatorState, int i) {
        this.kind = i;
        this.state = calculatorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        CalculatorState calculatorState = this.state;
        switch (this.kind) {
            case 0:
                // Toggle the sign of the number at the end of the expression.
                String negatedLastNumber = calculatorState.getExpression();
                Intrinsics.checkNotNullParameter(negatedLastNumber, "expr");
                // An empty expression becomes a lone "-", so the digits typed next form a negative
                // number.
                if (negatedLastNumber.length() == 0) {
                    negatedLastNumber = "-";
                } else {
                    // Walks back over trailing digits and dots, leaving length at the start of the
                    // last number; for "12+3.5", length ends at 3.
                    int length = negatedLastNumber.length();
                    while (length > 0 && (Character.isDigit(negatedLastNumber.charAt(length - 1)) || negatedLastNumber.charAt(length - 1) == '.')) {
                        length--;
                    }
                    // With no trailing number, such as "3+", the sign of the whole expression is
                    // toggled instead: "3+" becomes "-3+" and "-3+" becomes "3+".
                    if (length == negatedLastNumber.length()) {
                        if (negatedLastNumber.startsWith("-")) {
                            negatedLastNumber = StringsKt.drop(negatedLastNumber, 1);
                        } else {
                            negatedLastNumber = "-".concat(negatedLastNumber);
                        }
                    } else {
                        if (length - 1 >= 0 && ((length - 1 == 0 || StringsKt.contains("+-*/^(×÷−", negatedLastNumber.charAt(length - 2), false)) && negatedLastNumber.charAt(length - 1) == '-')) {
                            int i2 = length - 1;
                            if (length < i2) {
                                throw new IndexOutOfBoundsException("End index (" + length + ") is less than start index (" + i2 + ").");
                            }
                            CharSequence sequence;
                            if (length == i2) {
                                sequence = negatedLastNumber.subSequence(0, negatedLastNumber.length());
                            } else {
                                // Copies everything except the sign at index i2, so "2*-5" becomes
                                // "2*5".
                                StringBuilder sb = new StringBuilder(negatedLastNumber.length() - (length - i2));
                                sb.append((CharSequence) negatedLastNumber, 0, i2);
                                sb.append((CharSequence) negatedLastNumber, length, negatedLastNumber.length());
                                sequence = sb;
                            }
                            negatedLastNumber = sequence.toString();
                        } else {
                            String substring = negatedLastNumber.substring(0, length);
                            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                            String substring2 = negatedLastNumber.substring(length);
                            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                            negatedLastNumber = substring + "-" + substring2;
                        }
                    }
                }
                calculatorState.setExpression(negatedLastNumber);
                // Any shown error or result no longer matches the edited expression.
                calculatorState.setResult(null);
                calculatorState.setResultShown(false);
                return unit;
            case 1:
                calculatorState.appendInput("+");
                return unit;
            case 2:
                // A blank expression leaves the state unchanged.
                if (!StringsKt.isBlank(calculatorState.getExpression())) {
                    EvaluationResult evaluate = Evaluator.evaluate(calculatorState.getExpression(), calculatorState.getAngleMode(), calculatorState.lastValue, 0.0, 8);
                    if (evaluate instanceof Ok) {
                        MathContext mathContext = NumberFormatter.MATH_CONTEXT;
                        double value = ((Ok) evaluate).value;
                        String formatNumber = NumberFormatter.formatNumber(value);
                        // Kept on the state because the next evaluate call receives it.
                        calculatorState.lastValue = value;
                        // The formatted value goes to pendingOperand, and resultShown marks it as
                        // on screen, while result is cleared.
                        calculatorState.setPendingOperand(formatNumber);
                        calculatorState.setResult(null);
                        calculatorState.setResultShown(true);
                        ExpressionEvaluator expressionEvaluator = calculatorState.evaluator;
                        // History is written only when an evaluator is attached.
                        if (expressionEvaluator != null) {
                            HistoryEntry entry = new HistoryEntry(calculatorState.getExpression(), formatNumber, System.currentTimeMillis());
                            ArrayList<HistoryEntry> list = (ArrayList<HistoryEntry>) CollectionsKt.toMutableList(expressionEvaluator.entries());
                            // The newest entry goes at index 0, so trimming from the tail drops
                            // the oldest.
                            list.add(0, entry);
                            // Keep only the newest entries.
                            while (list.size() > expressionEvaluator.maxSize) {
                                list.remove(list.size() - 1);
                            }
                            JSONArray array = new JSONArray();
                            try {
                                for (HistoryEntry item : list) {
                                    array.put(new JSONObject().put("expression", item.expression).put("result", item.result)
                                            .put("at", item.timestamp));
                                }
                            } catch (JSONException ex) {
                                // sneakyThrow never returns; the throw only satisfies flow
                                // analysis while the JSONException propagates unchecked.
                                throw sneakyThrow(ex);
                            }
                            // The whole trimmed list is saved as one JSON array of {expression,
                            // result, at} objects, replacing the previous value under key.
                            expressionEvaluator.prefs.edit().putString(expressionEvaluator.key, array.toString()).apply();
                        }
                    } else if (evaluate instanceof Err) {
                        // On failure the reason is shown and pendingOperand is cleared, so a copy
                        // cannot pick up a stale value.
                        calculatorState.setResult(((Err) evaluate).reason);
                        calculatorState.setPendingOperand(null);
                    } else {
                        // Only Ok and Err are expected here; any other result type throws.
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
                Boolean b = !calculatorState.getTyping();
                calculatorState.typing.setValue(b);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
