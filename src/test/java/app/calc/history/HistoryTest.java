/*
 * Checks that history is kept in SharedPreferences: results confirmed with "=" are stored newest
 * first under one key, trimmed to the limit given to ExpressionEvaluator, and a stored value that
 * cannot be read back counts as no entries.
 */
package app.calc.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.calc.ui.CalculatorState;
import app.calc.ui.GraphZoomAction;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saving half of history: ButtonAction 2 writes, entries() reads back, GraphZoomAction 2 clears. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * The application's "calc" preferences, which every evaluator in this test reads.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("calc", 0);
    /**
     * History kept under the key "history", holding at most 2 entries.
     */
    final ExpressionEvaluator history = new ExpressionEvaluator(prefs, "history", 2);

    static String show(List<HistoryEntry> entries) {
        StringBuilder sb = new StringBuilder();
        // Prints entries as expression=result separated by spaces, in stored order.
        for (HistoryEntry e : entries) sb.append(e.expression).append('=').append(e.result).append(' ');
        return sb.toString().trim();
    }

    @Test
    public void goodResultsAreSavedNewestFirstAndTrimmed() {
        CalculatorState state = new CalculatorState(history);
        // Each entry's timestamp is taken when it is saved, so it cannot be earlier than this.
        long before = System.currentTimeMillis();
        tap(state, "2 + 3 =");
        assertEquals("2+3=5", show(history.entries()));
        assertTrue(history.entries().get(0).timestamp >= before);
        tap(state, "4 × 5 =");
        assertEquals("4×5=20 2+3=5", show(history.entries()));
        tap(state, "1 ÷ 0 =");
        // A failed result such as 1 ÷ 0 is not saved.
        assertEquals("4×5=20 2+3=5", show(history.entries()));
        tap(state, "C 7 =");
        // A third good result pushes out the oldest, 2+3.
        assertEquals("7=7 4×5=20", show(history.entries()));
        // A reader with a larger limit sees the same two, so trimming happens when writing.
        assertEquals("7=7 4×5=20", show(new ExpressionEvaluator(prefs, "history", 5).entries()));
        new GraphZoomAction(2, history).invoke();
        // Clearing removes the key rather than storing an empty list.
        assertFalse(prefs.contains("history"));
        assertEquals(0, history.entries().size());
    }

    @Test
    public void missingOrUnreadableHistoryIsEmpty() {
        assertEquals(0, history.entries().size());
        // Malformed JSON, a non-array, an array of non-objects and an entry without a result all
        // read as empty.
        for (String bad : new String[] {"not json", "{}", "[1]", "[{\"expression\":\"1\"}]"}) {
            prefs.edit().putString("history", bad).apply();
            assertEquals(bad, 0, history.entries().size());
        }
    }

    static void tap(CalculatorState state, String labels) {
        app.calc.ui.KeypadTest.tap(state, labels);
    }
}
