/*
 * Checks the plain line-through-two-points and circle-from-radius calculations behind the Line and
 * Circle screens, fed with field text exactly as typed. Input that is unparsable, not finite or
 * degenerate yields null instead of a result.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.calc.CircleResult;
import app.calc.SlopeResult;
import org.junit.Test;
import screens.ComposableFactory;

/** The line and circle maths of the Line and Circle screens. */
public class LineCircleRulesTest {
    @Test
    public void lineSlopeAngleInterceptDistanceMidpoint() {
        // Points (-1, 3) and (3, 1): slope (1 − 3) / (3 + 1) = -0.5, atan(-0.5) ≈ -26.57°,
        // intercept 3 − (-0.5)(-1) = 2.5, distance √(4² + 2²) = √20, midpoint (1, 2); the padded "
        // 3 " still parses.
        SlopeResult down = ComposableFactory.lineThrough("-1", "3", " 3 ", "1");
        assertEquals(-0.5, down.slope, 1e-12);
        assertEquals(-26.565051177, down.angleDeg, 1e-9);
        assertEquals(2.5, down.intercept, 1e-12);
        assertEquals(Math.sqrt(20), down.distance, 1e-12);
        assertEquals(1, down.midX, 0);
        assertEquals(2, down.midY, 0);
        // Equal x values give a vertical line, so the angle is fixed at 90° and the distance is
        // just 7 − (-1) = 8.
        SlopeResult vertical = ComposableFactory.lineThrough("2", "-1", "2", "7");
        assertTrue(vertical.vertical);
        assertEquals(90, vertical.angleDeg, 0);
        assertEquals(8, vertical.distance, 0);
        assertEquals(3, vertical.midY, 0);
    }

    @Test
    public void noLineForUnparsedOrCoincidentPoints() {
        // Identical points, a non-number, an empty field and the text NaN each yield null.
        assertNull(ComposableFactory.lineThrough("1", "1", "1", "1"));
        assertNull(ComposableFactory.lineThrough("1", "x", "2", "2"));
        assertNull(ComposableFactory.lineThrough("", "0", "2", "2"));
        assertNull(ComposableFactory.lineThrough("NaN", "0", "2", "2"));
    }

    @Test
    public void circleDiameterCircumferenceArea() {
        // Radius 3 gives diameter 6, circumference 2π·3 and area π·3².
        CircleResult circle = ComposableFactory.circleOf("3");
        assertEquals(6, circle.diameter, 0);
        assertEquals(6 * Math.PI, circle.circumference, 1e-12);
        assertEquals(9 * Math.PI, circle.area, 1e-12);
        // Zero is an accepted radius; a negative, unparsable or infinite one yields null.
        assertEquals(0, ComposableFactory.circleOf("0").area, 0);
        assertNull(ComposableFactory.circleOf("-0.5"));
        assertNull(ComposableFactory.circleOf("r"));
        assertNull(ComposableFactory.circleOf("Infinity"));
    }
}
