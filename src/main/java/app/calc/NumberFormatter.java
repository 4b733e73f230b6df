/*
 * Renders a double as calculator display text. Non-finite values give an error word, very large or
 * very small magnitudes use compact scientific notation, and all other values show up to 12
 * significant digits in plain form.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class NumberFormatter {
    public static final MathContext MATH_CONTEXT = new MathContext(12);

    public static String formatNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "Error";
        }
        if (value == 0.0) {
            return "0";
        }
        double absolute = Math.abs(value);
        // Scientific form prints nine decimals, then strips trailing mantissa zeros, a bare dot
        // and the plus sign: 1.5e12 prints as 1.500000000e+12 and ends as 1.5e12, while 1e-7 ends
        // as 1e-07.
        if (absolute >= 1.0E12d || absolute < 1.0E-6d) {
            String formatted = String.format(Locale.US, "%.9e", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
            Pattern zerosBeforeE = Pattern.compile("0+e");
            Intrinsics.checkNotNullExpressionValue(zerosBeforeE, "compile(...)");
            String withoutZeros = zerosBeforeE.matcher(formatted).replaceAll("e");
            Intrinsics.checkNotNullExpressionValue(withoutZeros, "replaceAll(...)");
            Pattern dotBeforeE = Pattern.compile("\\.e");
            Intrinsics.checkNotNullExpressionValue(dotBeforeE, "compile(...)");
            String withoutDot = dotBeforeE.matcher(withoutZeros).replaceAll("e");
            Intrinsics.checkNotNullExpressionValue(withoutDot, "replaceAll(...)");
            return StringsKt.replace(withoutDot, "e+", "e", false);
        }
        // new BigDecimal(double) is exact, so rounding to 12 significant digits hides binary
        // noise: 0.1 rounds to 0.100000000000 and strips to 0.1.
        BigDecimal rounded = new BigDecimal(value).round(MATH_CONTEXT);
        if (rounded.signum() == 0) {
            rounded = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            rounded = rounded.stripTrailingZeros();
        }
        String plain = rounded.toPlainString();
        Intrinsics.checkNotNullExpressionValue(plain, "toPlainString(...)");
        return plain;
    }
}
