package app.calc.ui;

import java.math.MathContext;

import app.calc.EvaluationResult;
import app.calc.NumberFormatter;
import app.calc.Ok;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import kotlin.Unit;
import clipboard.PlatformClipboard;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.FloatState;
import runtime.MutableState;
import text.AnnotatedText;

/**
 * Kind 0 copies the current value to the clipboard, kinds 1 and 2 select a sheet item or sub item,
 * and any other kind resets two float states.
 */
public final class CopyAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CopyAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                CalculatorState calculatorState = (CalculatorState) obj2;
                boolean resultShown = calculatorState.getResultShown();
                MutableState pendingOperand = calculatorState.pendingOperand;
                String text = "";
                String value;
                // A shown result is copied as is. Otherwise the expression is evaluated fresh, and
                // pendingOperand is the fallback when evaluation fails.
                if (resultShown) {
                    value = (String) pendingOperand.getValue();
                    if (value != null) {
                        text = value;
                    }
                } else {
                    EvaluationResult evaluation = calculatorState.evaluate();
                    Ok ok = evaluation instanceof Ok ? (Ok) evaluation : null;
                    if (ok != null) {
                        MathContext mathContext = NumberFormatter.MATH_CONTEXT;
                        text = NumberFormatter.formatNumber(ok.value);
                    } else {
                        value = (String) pendingOperand.getValue();
                        if (value != null) {
                            text = value;
                        }
                    }
                }
                // An empty text leaves the clipboard untouched, including when both sources were
                // null.
                if (text.length() > 0) {
                    AnnotatedText annotatedText = new AnnotatedText(text, null, 6);
                    ((PlatformClipboard) ((PlatformClipboard) obj)).setText(annotatedText);
                }
                return unit;
            case 1:
                ((Function1) obj2).invoke((SheetItem) obj);
                return unit;
            case 2:
                ((Function1) obj2).invoke((SheetSubItem) obj);
                return unit;
            default:
                ((FloatState) obj2).set(0.0);
                ((FloatState) obj).set(10.0);
                return unit;
        }
    }
}
