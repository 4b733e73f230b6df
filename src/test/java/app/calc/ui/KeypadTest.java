/*
 * Exercises CalculatorState through the same action objects the keys use: each label maps to a key
 * or button kind by its position in one of two label lists, and each tap builds and invokes the
 * matching action. Assertions read the expression, the pending operand that holds the shown result
 * text, the result slot that holds an ErrorReason after a failed "=", and whether a result is
 * currently shown.
 */
package app.calc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.calc.AngleMode;
import app.calc.ErrorReason;
import app.calc.Ok;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import runtime.DoubleState;

/** The keypad's jobs, driven exactly as the keys do: new KeyActionHandler(state, n).invoke(). */
public class KeypadTest {
    /** Key labels by KeyActionHandler kind (0..29) and by ButtonAction kind (0..10). */
    static final List<String> KEYS = Arrays.asList(("DEG tan( exp( ln( 10^( log( sqrt( ^2 ^ ! % ( 7 8 9 ÷ C"
            + " 4 5 6 × ⌫ ) 1 2 3 − ans 0 .").split(" "));
    /**
     * The position is the ButtonAction kind; tap() looks here before KEYS.
     */
    static final List<String> BUTTONS = Arrays.asList("± + = π e asin( sin( acos( cos( atan( typing".split(" "));

    /**
     * Labels are split on single spaces, so a multi-character label such as "sqrt(" is one tap,
     * and an unknown label fails the test at once; the state is returned so calls can chain.
     */
    public static CalculatorState tap(CalculatorState state, String labels) {
        for (String label : labels.split(" ")) {
            if (BUTTONS.contains(label)) new ButtonAction(state, BUTTONS.indexOf(label)).invoke();
            else if (KEYS.contains(label)) new KeyActionHandler(state, KEYS.indexOf(label)).invoke();
            else throw new AssertionError("no key " + label);
        }
        return state;
    }

    static void assertShown(CalculatorState s, String expression, String operand, Object result, boolean shown) {
        assertEquals(expression, s.getExpression());
        assertEquals(operand, s.pendingOperand.getValue());
        assertEquals(result, s.result.getValue());
        assertEquals(shown, s.getResultShown());
    }

    @Test
    public void equalsShowsTheResultOrTheErrorReason() {
        // 12 + 3 × 4 = 24 by precedence; the value is shown, the result slot stays null and
        // lastValue keeps 24.
        CalculatorState s = tap(new CalculatorState(null), "1 2 + 3 × 4 =");
        assertShown(s, "12+3×4", "24", null, true);
        assertEquals(24, s.lastValue, 0);
        String[][] errors = {{"( ) =", "SYNTAX"}, {"sqrt( − 1 ) =", "DOMAIN"}, {"1 ÷ 0 =", "DIVIDE_ZERO"},
                {"1 0 ^ 4 0 0 =", "NOT_A_NUMBER"}};
        for (String[] e : errors) {
            tap(s, "C " + e[0]);
            // Each failed "=" keeps the expression, clears the operand, stores the reason and
            // leaves lastValue at the last good result.
            assertShown(s, s.getExpression(), null, ErrorReason.valueOf(e[1]), false);
            assertEquals(24, s.lastValue, 0);
        }
        // "=" on an empty expression shows nothing and sets no error.
        tap(s, "C =");
        assertShown(s, "", null, null, false);
    }

    @Test
    public void livePreviewUntilAResultIsShown() {
        CalculatorState s = new CalculatorState(null);
        // Blank input has no preview, and a shown result has none until another key edits the
        // expression, which then continues from the result: 5 + 1 = 6.
        assertNull(s.evaluate());
        assertEquals(new Ok(5), tap(s, "2 + 3").evaluate());
        assertNull(tap(s, "=").evaluate());
        assertEquals(new Ok(6), tap(s, "+ 1").evaluate());
    }

    @Test
    public void backspaceClearAndSignToggle() {
        // ⌫ removes the last character, the "+".
        CalculatorState s = tap(new CalculatorState(null), "1 2 + ⌫");
        assertEquals("12", s.getExpression());
        // After a shown result ⌫ clears everything, as C does after an error or a result.
        assertShown(tap(s, "= ⌫"), "", null, null, false);
        assertShown(tap(s, "1 ÷ 0 = C"), "", null, null, false);
        tap(s, "1 = C");
        assertShown(s, "", null, null, false);
        // ± on an empty expression writes a lone minus; otherwise it toggles the sign of the last
        // number, as in 12+-3.5.
        assertEquals("-", tap(s, "±").getExpression());
        assertEquals("12+-3.5", tap(s, "C 1 2 + 3 . 5 ±").getExpression());
        // With a trailing operator, ± toggles the number before it: 3+ becomes -3+ and back.
        assertEquals("-3+", tap(s, "C 3 + ±").getExpression());
        assertEquals("3+", tap(s, "±").getExpression());
        assertEquals("2×-5", tap(s, "C 2 × 5 ±").getExpression());
        assertEquals("2×5", tap(s, "±").getExpression());
        // ± on a shown result edits the expression, and the next operator continues from it
        assertEquals("2×-5+1", tap(s, "= ± + 1").getExpression());
    }

    @Test
    public void afterAResultOperatorsContinueDigitsStartAfreshAnsRecalls() {
        // Operators after a result continue from it: (2+3)×4 = 20, then 20÷2 = 10, 10−3 = 7, 7+1 =
        // 8.
        CalculatorState s = tap(new CalculatorState(null), "2 + 3 = × 4 =");
        assertEquals("20", s.pendingOperand.getValue());
        assertEquals("10", tap(s, "÷ 2 =").pendingOperand.getValue());
        assertEquals("7", tap(s, "− 3 =").pendingOperand.getValue());
        assertEquals("8", tap(s, "+ 1 =").pendingOperand.getValue());
        // A digit after a shown result starts a new expression.
        assertShown(tap(s, "= 9"), "9", null, null, false);
        // ans recalls the last result, 9, so ans×2 = 18.
        assertEquals("ans×2", tap(s, "= ans × 2").getExpression());
        assertEquals("18", tap(s, "=").pendingOperand.getValue());
    }

    @Test
    public void angleToggleChangesSin30() {
        // The state starts in DEG, so sin(30) = 0.5; the DEG key toggles to RAD and back.
        CalculatorState s = tap(new CalculatorState(null), "sin( 3 0 )");
        assertEquals(0.5, ((Ok) s.evaluate()).value, 1e-12);
        assertEquals(AngleMode.RAD, tap(s, "DEG").getAngleMode());
        assertEquals(Math.sin(30), ((Ok) s.evaluate()).value, 1e-12);
        assertEquals(AngleMode.DEG, tap(s, "DEG").getAngleMode());
    }

    @Test
    public void graphZoomDoublesOrHalvesTheSpanWithinBounds() {
        DoubleState span = new DoubleState(5);
        // Kind 0 doubles the span and kind 1 halves it.
        new GraphZoomAction(0, span).invoke();
        assertEquals(10, span.get(), 0);
        new GraphZoomAction(1, span).invoke();
        assertEquals(5, span.get(), 0);
        span.set(8e6);
        // Doubling 8e6 to 1.6e7 is capped at 1e7; halving 0.0015 to 0.00075 is raised to 0.001.
        new GraphZoomAction(0, span).invoke();
        assertEquals(1e7, span.get(), 0);
        span.set(0.0015);
        new GraphZoomAction(1, span).invoke();
        assertEquals(0.001, span.get(), 0);
    }
}
