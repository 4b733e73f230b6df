package app.calc.ui;

import H.d0_2;

import java.util.List;

/**
 * Case 0 needs a CalculatorState subject and a d0_2 extra. The default case needs a List subject
 * and an H1.c_2 extra.
 */
public final class TextOrListHandler implements H1.c_2 {
    public final Object extra;
    public final int switching_field;
    public final Object subject;

    public TextOrListHandler(Object subject, int switchingField, Object extra) {
        this.switching_field = switchingField;
        this.subject = subject;
        this.extra = extra;
    }

    @Override
    public final Object j(Object obj) {
        switch (this.switching_field) {
            case 0:
                String text = (String) obj;
                I1.j_2.e(text, "text");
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
                ((d0_2) this.extra).setValue(Boolean.FALSE);
                return v1.l_2.a;
            default:
                r.f_2 lazyListScope = (r.f_2) obj;
                I1.j_2.e(lazyListScope, "$this$LazyColumn");
                List list = (List) this.subject;
                int size = list.size();
                s.x_2 itemKeys = new s.x_2(8, list);
                ItemContent itemContent = new ItemContent(list, (H1.c_2) this.extra);
                P.a_2 composableLambda = new P.a_2(-632812321, true, itemContent);
                y.u_2 interval = new y.u_2(itemKeys, 17, composableLambda);
                A.l_2 intervalBuilder = lazyListScope.a;
                intervalBuilder.getClass();
                if (size < 0) {
                    throw new IllegalArgumentException(("size should be >=0, but was " + size).toString());
                }
                // An empty list adds no entry. Otherwise the entry starts at the current running
                // total, which then grows by size. Lists of 3 and then 2 start at 0 and 3 and
                // leave a total of 5.
                if (size != 0) {
                    s.h_2 entry = new s.h_2(intervalBuilder.d, size, interval);
                    intervalBuilder.d += size;
                    ((J.d_2) intervalBuilder.e).b(entry);
                }
                return v1.l_2.a;
        }
    }
}
