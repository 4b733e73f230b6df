/*
 * Holds two loosely typed captured values and performs one of several no-argument actions on
 * invoke, with kind deciding how first and second are cast. The copy branch reads the same
 * CalculatorState that ButtonAction updates. After an evaluation it copies the stored pending
 * operand; otherwise it evaluates the current expression on the spot and falls back to the pending
 * operand if that fails.
 */
package app.calc.ui;

import app.calc.EvaluationResult;
import app.calc.NumberFormatter;
import app.calc.Ok;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import kotlin.Unit;
import clipboard.PlatformClipboard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.DoubleState;
import runtime.MutableState;
import text.AnnotatedText;

/**
 * Kind 0 copies the current value to the clipboard, kinds 1 and 2 select a sheet item or sub item,
 * and any other kind resets two double states.
 */
public final class CopyAction implements Function0 {
    /**
     * Decides how first and second are cast in invoke; a mismatched pairing fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CopyAction(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                CalculatorState calculatorState = (CalculatorState) first;
                boolean resultShown = calculatorState.getResultShown();
                MutableState pendingOperand = calculatorState.pendingOperand;
                String text = "";
                String value;
                // When a result is shown, pendingOperand already holds the formatted value, so no
                // new evaluation is done.
                if (resultShown) {
                    value = (String) pendingOperand.getValue();
                    if (value != null) {
                        text = value;
                    }
                } else {
                    // Any result that is not Ok gives a null ok and falls through to the pending
                    // operand, which may itself be null and leave text empty.
                    EvaluationResult evaluation = calculatorState.evaluate();
                    Ok ok = evaluation instanceof Ok ? (Ok) evaluation : null;
                    if (ok != null) {
                        text = NumberFormatter.formatNumber(ok.value);
                    } else {
                        value = (String) pendingOperand.getValue();
                        if (value != null) {
                            text = value;
                        }
                    }
                }
                // Empty text leaves the clipboard untouched.
                if (text.length() > 0) {
                    AnnotatedText annotatedText = new AnnotatedText(text, null, 6);
                    ((PlatformClipboard) second).setText(annotatedText);
                }
                return unit;
            case 1:
                ((Function1) first).invoke((SheetItem) second);
                return unit;
            case 2:
                ((Function1) first).invoke((SheetSubItem) second);
                return unit;
            default:
                ((DoubleState) first).set(0.0);
                ((DoubleState) second).set(10.0);
                return unit;
        }
    }
}
