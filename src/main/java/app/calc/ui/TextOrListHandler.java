/*
 * Acts as a one-argument callback in two roles chosen by kind. Kind 0 feeds entered text into a
 * CalculatorState: it replaces the expression when a result is shown and appends otherwise, then
 * clears the result and sets the extra boolean state to false. Any other kind adds a single block
 * of items to a lazy list scope, one per element of the list subject, each rendered by an
 * ItemContent holding the list and the Function1 extra.
 */
package app.calc.ui;

import holders.IndexedInterval;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.ComposableLambda;
import lists.IntervalList;
import lists.ItemLambda;
import lists.LazyListScope;
import lists.ListInterval;
import runtime.MutableState;

import java.util.List;

/**
 * Case 0 needs a CalculatorState subject and a MutableState extra. The default case needs a List subject
 * and a Function1 extra.
 */
public final class TextOrListHandler implements Function1 {
    public final Object extra;
    public final int kind;
    public final Object subject;

    public TextOrListHandler(Object subject, int kind, Object extra) {
        this.kind = kind;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                String text = (String) argument;
                Intrinsics.checkNotNullParameter(text, "text");
                CalculatorState calculatorState = (CalculatorState) this.subject;
                calculatorState.getClass();
                // While a result is shown, text starts a new expression: entering "5" then gives
                // "5", not the old expression with "5" appended.
                if (calculatorState.getResultShown()) {
                    calculatorState.setExpression(text);
                    calculatorState.setPendingOperand(null);
                    calculatorState.setResultShown(false);
                } else {
                    calculatorState.setExpression(calculatorState.getExpression() + text);
                }
                calculatorState.setResult(null);
                ((MutableState) this.extra).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.subject;
                int size = list.size();
                ItemLambda contentType = new ItemLambda(8, list);
                ItemContent itemContent = new ItemContent(list, (Function1) this.extra);
                ComposableLambda itemLambda = new ComposableLambda(-632812321, true, itemContent);
                ListInterval interval = new ListInterval(contentType, 17, itemLambda);
                IntervalList intervalList = lazyListScope.intervals;
                intervalList.getClass();
                // A negative size throws; a size of zero adds nothing, so an empty list leaves the
                // intervals unchanged.
                if (size < 0) {
                    throw new IllegalArgumentException(("size should be >=0, but was " + size).toString());
                }
                if (size != 0) {
                    // The block starts at the current item count: with 3 items already present, a
                    // 4-item list covers indexes 3 to 6 and the count becomes 7.
                    IndexedInterval entry = new IndexedInterval(intervalList.size, size, interval);
                    intervalList.size += size;
                    intervalList.intervals.add(entry);
                }
                return Unit.INSTANCE;
        }
    }
}
