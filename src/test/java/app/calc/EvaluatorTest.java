/*
 * Pins down the calculator engine one rule per test: precedence, implicit products, percent,
 * factorials, functions and their domains, angle modes, typographic input and error kinds, plus
 * how NumberFormatter prints a double. Each call goes through Evaluator.evaluate, whose result is
 * either an Ok holding the value or an Err holding an ErrorReason.
 */
package app.calc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The engine: Evaluator (normalize, Tokenizer, Parser) and NumberFormatter, one rule per test. */
public class EvaluatorTest {
    /**
     * Evaluates in radians with ans, x and mask all 0, and fails with the expression as message
     * unless the result is exactly an Ok.
     */
    static double ok(String e) {
        EvaluationResult r = Evaluator.evaluate(e, AngleMode.RAD, 0, 0, 0);
        assertEquals(e, Ok.class, r.getClass());
        return ((Ok) r).value;
    }

    static void err(ErrorReason reason, String... es) {
        // Err is compared with equals, so both the class and the reason have to match.
        for (String e : es) assertEquals(e, new Err(reason), Evaluator.evaluate(e, AngleMode.RAD, 0, 0, 0));
    }

    @Test
    public void precedenceAndRightAssociativePower() {
        assertEquals(14, ok("2+3*4"), 0);
        assertEquals(20, ok("(2+3)*4"), 0);
        assertEquals(3, ok("10-4-3"), 0);
        assertEquals(2, ok("8/2/2"), 0);
        // Power groups to the right: 2^(3^2) = 2^9 = 512, not (2^3)^2 = 64.
        assertEquals(512, ok("2^3^2"), 0);
        assertEquals(0.5, ok("2^-1"), 0);
    }

    @Test
    public void unaryMinusBindsBelowPower() {
        // The minus applies after the power: -(2²) = -4.
        assertEquals(-4, ok("-2^2"), 0);
        assertEquals(4, ok("(-2)^2"), 0);
        assertEquals(1, ok("3+-2"), 0);
    }

    @Test
    public void implicitProduct() {
        assertEquals(2 * Math.PI, ok("2pi"), 1e-12);
        assertEquals(15, ok("3(4+1)"), 0);
        assertEquals(6, ok("(1+1)(1+2)"), 0);
        // names side by side, as the π, e and ans keys write them, are split
        assertEquals(Math.PI * Math.E * 2, ok("πe2"), 1e-12);
        // log2 stays one name rather than log times 2: log2(8) = 3.
        assertEquals(3, ok("log2(8)"), 0);
        // An unknown name, or a function name joined to x without parentheses, is a syntax error.
        err(ErrorReason.SYNTAX, "foo", "sinx");
    }

    @Test
    public void percentInSumsProductsAndParentheses() {
        // In a sum a trailing percent is taken of the left operand, 200 + 10% of 200 = 220; in a
        // product it is a plain fraction, 200 × 0.1 = 20.
        assertEquals(220, ok("200+10%"), 1e-9);
        assertEquals(180, ok("200-10%"), 1e-9);
        assertEquals(20, ok("200*10%"), 1e-9);
        // Parentheses cut the percent off from the sum: 200 + 0.1.
        assertEquals(200.1, ok("200+(10%)"), 1e-9);
        assertEquals(0.5, ok("50%"), 0);
        assertEquals(-0.5, ok("-50%"), 0);
        // The minus before the percent carries through: 200 − 20 = 180.
        assertEquals(180, ok("200+-10%"), 1e-9);
    }

    @Test
    public void factorial() {
        assertEquals(1, ok("0!"), 0);
        assertEquals(120, ok("5!"), 0);
        // 170! is the largest accepted; 171!, non-integers and negatives are domain errors.
        assertEquals(7.257415615307994e306, ok("170!"), 1e292);
        err(ErrorReason.DOMAIN, "171!", "2.5!", "(-1)!");
    }

    @Test
    public void functionFamiliesAndTheirDomains() {
        assertEquals(4, ok("sqrt(16)"), 0);
        assertEquals(3, ok("cbrt(27)"), 1e-12);
        assertEquals(1, ok("ln(e)"), 1e-12);
        assertEquals(3, ok("log(1000)"), 1e-12);
        assertEquals(3, ok("log2(8)"), 1e-12);
        assertEquals(1, ok("exp(0)"), 0);
        assertEquals(1, ok("sec(0)"), 0);
        assertEquals(0, ok("acos(1)"), 0);
        assertEquals(1, ok("cosh(0)") + ok("tanh(0)") + ok("sinh(0)"), 0);
        // abs(-3) + floor(-1.5) + sign(-4) = 3 − 2 − 1 = 0, so the expected total of 2 means
        // round(2.5) gives 2, the even neighbour.
        assertEquals(2 + 3 - 2 - 1, ok("round(2.5)") + ok("abs(-3)") + ok("floor(-1.5)") + ok("sign(-4)"), 0);
        err(ErrorReason.DOMAIN, "sqrt(-1)", "ln(0)", "log(-1)", "log2(0)", "asin(2)", "acos(-2)", "cot(0)", "csc(0)");
    }

    @Test
    public void degreesAndRadians() {
        // sin(30) is 0.5 only in degrees; asin(1) is 90 in degrees and π/2 in radians.
        assertEquals(0.5, ((Ok) Evaluator.evaluate("sin(30)", AngleMode.DEG, 0, 0, 0)).value, 1e-12);
        assertEquals(Math.sin(30), ok("sin(30)"), 1e-12);
        assertEquals(90, ((Ok) Evaluator.evaluate("asin(1)", AngleMode.DEG, 0, 0, 0)).value, 1e-12);
        assertEquals(Math.PI / 2, ok("asin(1)"), 1e-12);
    }

    @Test
    public void ansAndXAreThirdAndFourthArgumentsAndTheMaskZeroesThem() {
        // With ans = 5 and x = 2, 10·5 + 2 = 52; mask 4 zeroes ans (result 2) and mask 8 zeroes x
        // (result 50).
        assertEquals(new Ok(52), Evaluator.evaluate("10ans+x", AngleMode.RAD, 5, 2, 0));
        assertEquals(new Ok(2), Evaluator.evaluate("10ans+x", AngleMode.RAD, 5, 2, 4));
        assertEquals(new Ok(50), Evaluator.evaluate("10ans+x", AngleMode.RAD, 5, 2, 8));
    }

    @Test
    public void typographicInput() {
        assertEquals(18, ok("2×3²"), 0);
        assertEquals(3, ok("6÷2"), 0);
        assertEquals(5, ok("8−3"), 0);
        // The grouping comma is dropped.
        assertEquals(1000, ok("1,000"), 0);
        assertEquals(2, ok("√(4)"), 0);
        assertEquals(Math.PI, ok(" π "), 0);
        // a formatted result read back, while a bare e after a number stays the constant
        assertEquals(1.9999978e13, ok(NumberFormatter.formatNumber(ok("999999×9999999")) + "×2"), 0);
        // A small result in negative-exponent form also reads back: 1e-8 + 1 = 1.00000001.
        assertEquals(1.00000001, ok(NumberFormatter.formatNumber(ok("1÷10^8")) + "+1"), 1e-15);
        assertEquals(2 * Math.E, ok("2e"), 0);
    }

    @Test
    public void syntaxErrors() {
        // Extra closing parenthesis, unknown function, stray symbol, two decimal points, trailing
        // operator, function without parentheses and empty parentheses.
        err(ErrorReason.SYNTAX, "(1+2))", "foo(2)", "2$3", "1.2.3", "2+", "sin 30", "()");
    }

    @Test
    public void divideByZeroAndNotANumber() {
        err(ErrorReason.DIVIDE_ZERO, "1/0", "1/(1-1)");
        // Overflow past the double range and a fractional power of a negative number both report
        // NOT_A_NUMBER.
        err(ErrorReason.NOT_A_NUMBER, "10^400", "(-8)^0.5");
    }

    @Test
    public void blankInputIsZero() {
        // Input that is blank once spaces and commas are dropped evaluates to Ok(0), not an error.
        assertEquals(new Ok(0), Evaluator.evaluate(" , ", AngleMode.DEG, 0, 0, 0));
    }

    @Test
    public void numberFormatter() {
        // 0.1 + 0.2 is 0.30000000000000004 as a double but prints as 0.3.
        assertEquals("0.3", NumberFormatter.formatNumber(ok("0.1+0.2")));
        assertEquals("1200", NumberFormatter.formatNumber(1200));
        assertEquals("1.5e12", NumberFormatter.formatNumber(1.5e12));
        // Small magnitudes use a signed, two-digit exponent; negative zero prints as 0 and NaN as
        // Error.
        assertEquals("1e-07", NumberFormatter.formatNumber(1e-7));
        assertEquals("-2.5", NumberFormatter.formatNumber(-2.5));
        assertEquals("0", NumberFormatter.formatNumber(-0.0));
        assertEquals("Error", NumberFormatter.formatNumber(Double.NaN));
    }
}
