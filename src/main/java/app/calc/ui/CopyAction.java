package app.calc.ui;

import java.math.MathContext;

import app.calc.EvaluationResult;
import app.calc.NumberFormatter;
import app.calc.Ok;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import clipboard.Clipboard;
import clipboard.PlatformClipboard;
import core.Unit;
import functions.Action;
import functions.KeyedFactory;
import runtime.FloatState;
import runtime.MutableStateCell;
import text.AnnotatedText;

/**
 * Kind 0 copies the current value to the clipboard, kinds 1 and 2 select a sheet item or sub item,
 * and any other kind resets two float states.
 */
public final class CopyAction implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public CopyAction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // functions.Action
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                CalculatorState calculatorState = (CalculatorState) obj2;
                boolean resultShown = calculatorState.getResultShown();
                MutableStateCell pendingOperand = calculatorState.pendingOperand;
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
                        MathContext mathContext = NumberFormatter.mathContext;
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
                    ((PlatformClipboard) ((Clipboard) obj)).setText(annotatedText);
                }
                return unit;
            case 1:
                ((KeyedFactory) obj2).select((SheetItem) obj);
                return unit;
            case 2:
                ((KeyedFactory) obj2).select((SheetSubItem) obj);
                return unit;
            default:
                ((FloatState) obj2).setValue(0.0);
                ((FloatState) obj).setValue(10.0);
                return unit;
        }
    }
}
