/*
 * Drives the app end to end under Robolectric: each test starts MainActivity, taps labelled
 * controls, types into named fields and drags through the ComposeHost, then reads the rendered
 * screen back as text lines. Assertions match whole lines, search for the first line holding a
 * fragment, read the system clipboard, or collect the background colours of the node tree. Calling
 * start() a second time builds a new activity, which the tests use to check that history is still
 * listed and that the System theme follows night mode.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import app.confetti.SheetSubItem;
import host.ComposeHost;
import host.NodeText;
import java.util.Arrays;
import java.util.List;
import nodes.NodeLink;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.ModifierItem;
import ui.ModifierList;

/** Each screen job driven through the host from a started MainActivity, as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Set by start(); every helper below reads through these, so each test calls start() before
     * anything else.
     */
    private Activity activity;
    private ComposeHost host;

    private void start() {
        // setup() runs the activity through its start-up lifecycle, so its content exists before
        // the host is looked up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ComposeHost.current(activity);
    }

    /**
     * Labels are tapped one after another, so tap("7", "+", "8") enters the whole key sequence.
     */
    private void tap(String... labels) {
        for (String label : labels) {
            host.tap(label);
        }
    }

    private List<String> lines() {
        return Arrays.asList(host.screen().split("\n"));
    }

    /**
     * Exact match of a whole rendered line, so "15" does not match the preview line "= 15".
     */
    private boolean shows(String line) {
        return lines().contains(line);
    }

    private String clip() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null while nothing has been copied, otherwise the text of the first clip item.
        return clipboard.getPrimaryClip() == null ? null : clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** The first line holding text (the graph's canvas or range label). */
    private String line(String text) {
        // Substring match, unlike shows(); null when no line holds the text.
        return lines().stream().filter(l -> l.contains(text)).findFirst().orElse(null);
    }

    /** The background colours of every surface on screen, in tree order. */
    private String colours() {
        StringBuilder out = new StringBuilder();
        // Walks every node under the host root and keeps only those with a background modifier,
        // whose first argument is the colour as a Long; joining the hex strings lets two themes be
        // compared as one string.
        for (NodeLink node : NodeText.all(host.root)) {
            ModifierItem background = ModifierList.find(node.modifier, "background");
            if (background != null) {
                out.append(Long.toHexString((Long) background.args[0])).append(' ');
            }
        }
        return out.toString();
    }

    @Test
    public void startsOnTheCalculatorAndAddsSevenAndEight() {
        start();
        assertTrue(shows("[Calculator] (selected)  [Graph]  [Line]  [Circle]"));
        tap("7", "+", "8");
        // Before "=", both the expression and a live "= 15" preview line are shown.
        assertTrue(shows("7+8") && shows("= 15"));
        tap("=");
        // After "=", the result replaces the expression and the preview line is gone.
        assertTrue(shows("15"));
        assertFalse(shows("= 15"));
    }

    @Test
    public void copyTakesTheShownResultOrThePreview() {
        start();
        tap("Copy");
        // Copy on a blank calculator leaves the clipboard empty.
        assertNull(clip());
        tap("6", "×", "7", "Copy");
        // Without "=", Copy takes the preview value of 6×7.
        assertEquals("42", clip());
        tap("C", "9", "÷", "4", "=", "Copy");
        assertEquals("2.25", clip());
        // An unfinished expression has no preview: nothing is copied.
        tap("C", "2", "+", "Copy");
        assertEquals("2.25", clip());
    }

    @Test
    public void typingModeSubmitsIntoTheExpression() {
        start();
        tap("1", "+", "1", "=", "Typing");
        assertTrue(shows("[Typing] (selected)"));
        // Types into the field labelled Expression; Submit then evaluates it, leaves typing mode
        // and brings the keypad row back.
        host.type("Expression", "2×(3+4)");
        tap("Submit");
        assertTrue(shows("2×(3+4)") && shows("= 14") && shows("[Typing]"));
        assertTrue(shows("[7]  [8]  [9]  [÷]  [⌫]"));
        // Submitting nothing leaves the expression and still ends typing mode.
        tap("Typing", "Submit");
        assertTrue(shows("2×(3+4)") && shows("[Typing]"));
    }

    @Test
    public void historyListsPicksClearsAndSurvivesARestart() {
        start();
        tap("2", "+", "3", "=", "4", "×", "5", "=", "C", "2", "+", "=");
        // "2+=" is a syntax error, so only the two good results are listed below.
        assertTrue(shows("Syntax error"));
        tap("History");
        List<String> panel = lines();
        // Newest first: 4×5 is listed above 2+3.
        assertTrue(panel.indexOf("[4×5 = 20]") >= 0 && panel.indexOf("[4×5 = 20]") < panel.indexOf("[2+3 = 5]"));
        assertEquals(2, panel.stream().filter(l -> l.contains(" = ")).count());
        // Tapping an entry closes the panel and appends its expression to the current "2+", giving
        // "2+2+3".
        tap("2+3 = 5");
        assertFalse(shows("[Clear]"));
        assertTrue(shows("2+2+3"));
        // A fresh activity still lists the saved entry.
        start();
        tap("History");
        assertTrue(shows("[4×5 = 20]"));
        tap("Clear");
        assertTrue(shows("No history yet"));
    }

    @Test
    public void graphDrawsZoomsPansAndShowsErrors() {
        start();
        tap("Graph");
        assertTrue(shows("field f(x): x^2 - 3 (Use x as the variable)"));
        // The default function on an 800×600 canvas draws 24 lines and a single path of 800
        // points.
        assertTrue(line("canvas 800x600: 24 lines, 1 paths").contains("path 800 points"));
        assertTrue(line("x: ").startsWith("x: -10 … 10"));
        // Zoom in halves the span: -10…10 becomes -5…5.
        tap("Zoom in");
        assertTrue(line("x: ").startsWith("x: -5 … 5"));
        // Twenty more halvings would reach about ±5/2²⁰ ≈ ±5e-6, but the range stops at ±0.001.
        for (int i = 0; i < 20; i++) {
            tap("Zoom in");
        }
        assertTrue(line("x: ").startsWith("x: -0.001 … 0.001"));
        tap("Reset");
        // Thirty doublings from ±10 are capped at ±10000000.
        for (int i = 0; i < 30; i++) {
            tap("Zoom out");
        }
        assertTrue(line("x: ").startsWith("x: -10000000 … 10000000"));
        tap("Reset");
        // A canvas 800 px wide showing 20 units moves 80 × 20 / 800 = 2 units for an 80 px drag,
        // giving -12…8.
        host.drag(80, 0);
        assertTrue(line("x: ").startsWith("x: -12 … 8"));
        tap("Reset");
        // sqrt has no values left of zero, so the first plotted point must sit at or right of x =
        // 400, the canvas middle where x is 0 after Reset.
        host.type("f(x)", "sqrt(x)");
        String path = line("path ");
        float firstX = Float.parseFloat(path.substring(path.indexOf("points (") + 8, path.indexOf(',', path.indexOf("points ("))));
        assertTrue(path, firstX >= 400);
        assertFalse(shows("f(x) can't be drawn"));
        // An unfinished expression is reported instead of drawn.
        host.type("f(x)", "sqrt(");
        assertTrue(shows("f(x) can't be drawn"));
    }

    @Test
    public void lineThroughTwoPoints() {
        start();
        tap("Line");
        // The default points give slope 2 (63.43°), y = 2x, distance √20 ≈ 4.472135955 and
        // midpoint (1, 2), which fits (0, 0) and (2, 4); values print with 12 significant digits
        // and no trailing zeros.
        for (String row : new String[] {"Slope  2", "Angle  63.4349488229°", "Equation  y = 2x + 0", "Distance  4.472135955", "Midpoint  (1, 2)"}) {
            assertTrue(row, shows(row));
        }
        // The line canvas holds 3 lines and 2 circles.
        assertTrue(line("canvas 800x600: 3 lines, 0 paths, 2 circles") != null);
        host.type("x₁", "1");
        host.type("y₁", "0");
        host.type("x₂", "1");
        host.type("y₂", "5");
        // Equal x values switch every row to its vertical form.
        assertTrue(shows("Slope  undefined (vertical)") && shows("Equation  x = 1") && shows("Distance  5"));
        host.type("y₂", "0");
        assertTrue(shows("Enter two different points"));
        // An unparsable coordinate gets the same message as coincident points, and the result rows
        // vanish.
        host.type("y₂", "five");
        assertTrue(shows("Enter two different points"));
        assertNull(line("Distance"));
    }

    @Test
    public void circleFromARadius() {
        start();
        tap("Circle");
        // Default radius 1: diameter 2, circumference 2π, area π.
        assertTrue(shows("Diameter  2") && shows("Circumference  6.28318530718") && shows("Area  3.14159265359"));
        host.type("r", "2.5");
        // r = 2.5: diameter 5, circumference 5π ≈ 15.7079632679, area 6.25π ≈ 19.6349540849.
        assertTrue(shows("Diameter  5") && shows("Circumference  15.7079632679") && shows("Area  19.6349540849"));
        host.type("r", "abc");
        // Unparsable and negative radii both remove the result rows.
        assertNull(line("Diameter  "));
        host.type("r", "-1");
        assertNull(line("Area  "));
    }

    @Test
    public void themeSheetSelectsAndSystemFollowsNightMode() {
        start();
        tap("Theme");
        // System is selected before any choice is made.
        assertTrue(shows("  [System] (selected)  [Light]  [Dark]"));
        tap("Dark");
        assertTrue(shows("  [System]  [Light]  [Dark] (selected)"));
        tap("Done");
        // Colours are sampled only after Done closes the sheet.
        String dark = colours();
        tap("Theme", "Light", "Done");
        String light = colours();
        assertNotEquals(light, dark);
        tap("Theme", "System", "Done");
        // Under the default day qualifiers, System renders exactly the Light colours.
        assertEquals(light, colours());
        // With +night set, a fresh activity on System renders exactly the Dark colours.
        RuntimeEnvironment.setQualifiers("+night");
        start();
        assertEquals(dark, colours());
    }

    @Test
    public void skinsDriveTheSchemeAndTheBackdrop() {
        start();
        tap("Theme");
        // The first screen line describes the backdrop canvas; for the default Plain skin it is a
        // single filled rect.
        String plain = line("canvas 800x600");
        assertTrue(plain, plain.contains("0 circles, 0 ovals, 1 rects"));
        String plainColours = colours();
        // Each skin's label comes from its string resource; tapping it marks that label selected
        // and redraws the first line.
        for (SheetSubItem skin : SheetSubItem.entries) {
            String label = activity.getString(skin.labelRes);
            tap(label);
            assertTrue(label, host.screen().contains("[" + label + "] (selected)"));
            String backdrop = host.screen().split("\n")[0];
            switch (skin) {
                case PLAIN:
                    assertEquals(plain, backdrop);
                    break;
                case PICTURE:
                    assertTrue(backdrop, backdrop.startsWith("image "));
                    break;
                case CHEETAH:
                    // The Cheetah backdrop needs a non-zero oval count.
                    assertTrue(backdrop, backdrop.matches("canvas .* [1-9][0-9]* ovals.*"));
                    break;
                default:
                    // Confetti: shapes beyond the fill, the same layout each time the skin is shown.
                    assertTrue(backdrop, backdrop.startsWith("canvas ") && !backdrop.contains("0 lines, 0 paths, 0 circles, 0 ovals"));
                    tap("Plain", label);
                    assertEquals(backdrop, host.screen().split("\n")[0]);
                    // The scheme colours change with the skin, not only the backdrop.
                    assertNotEquals(plainColours, colours());
                    break;
            }
        }
    }
}
