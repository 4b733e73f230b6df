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
import vector.SortedArray;

import java.util.List;

/**
 * Case 0 needs a CalculatorState subject and a MutableState extra. The default case needs a List subject
 * and a Function1 extra.
 */
public final class TextOrListHandler implements Function1 {
    public final Object extra;
    public final int switching_field;
    public final Object subject;

    public TextOrListHandler(Object subject, int switchingField, Object extra) {
        this.switching_field = switchingField;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "text");
                CalculatorState calculatorState = (CalculatorState) this.subject;
                calculatorState.getClass();
                // After a result, new text replaces the expression and clears the pending operand
                // instead of appending.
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
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                List list = (List) this.subject;
                int size = list.size();
                ItemLambda itemKeys = new ItemLambda(8, list);
                ItemContent itemContent = new ItemContent(list, (Function1) this.extra);
                ComposableLambda composableLambda = new ComposableLambda(-632812321, true, itemContent);
                ListInterval interval = new ListInterval(itemKeys, 17, composableLambda);
                IntervalList intervalBuilder = lazyListScope.intervals;
                intervalBuilder.getClass();
                if (size < 0) {
                    throw new IllegalArgumentException(("size should be >=0, but was " + size).toString());
                }
                // An empty list adds no entry. Otherwise the entry starts at the current running
                // total, which then grows by size. Lists of 3 and then 2 start at 0 and 3 and
                // leave a total of 5.
                if (size != 0) {
                    IndexedInterval entry = new IndexedInterval(intervalBuilder.size, size, interval);
                    intervalBuilder.size += size;
                    ((SortedArray) intervalBuilder.intervals).add(entry);
                }
                return Unit.INSTANCE;
        }
    }
}
