/*
 * Turns a calculator expression into an Ok value or an Err reason. It rewrites typographic symbols
 * to ASCII, tokenizes, parses one sum using the angle mode and the ans and x values, then rejects
 * leftover tokens and non-finite results.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

import tokens.Tokenizer;


import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class Evaluator {
    public static EvaluationResult evaluate(String expression, AngleMode angleMode, double ans, double x, int mask) {
        // bits 4 and 8 of the mask mark ans and x as left out, defaulting to 0
        if ((mask & 4) != 0) {
            ans = 0d;
        }
        if ((mask & 8) != 0) {
            x = 0d;
        }
        Intrinsics.checkNotNullParameter(expression, "input");
        Intrinsics.checkNotNullParameter(angleMode, "angleMode");
        ErrorReason reason;

        // Maps look-alike symbols to ASCII forms and drops commas and spaces: "2 × 3,000" becomes
        // "2*3000", and "√9²" becomes "sqrt9^2".
        String normalized = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(expression, "×", "*", false), "·", "*", false), "÷", "/", false), "−", "-", false), "–", "-", false), "—", "-", false), "π", "pi", false), "√", "sqrt", false), "²", "^2", false), "³", "^3", false), ",", "", false), " ", "", false);
        EvaluationResult result;

        // Input that is empty after normalization, such as " , ", evaluates to 0 rather than to an
        // error.
        if (StringsKt.isBlank(normalized)) {
            result = new Ok(0d);
        } else {
            try {
                ArrayList tokens = new Tokenizer(normalized).tokenize();

                Parser parser = new Parser(tokens, angleMode, ans, x);
                Value value = parser.parseSum();
                // parseSum returns once it can read no more, so any unconsumed token makes the
                // whole input a syntax error.
                if (parser.pos < tokens.size()) {
                    reason = ErrorReason.SYNTAX;
                    throw new EvalException(reason);
                }
                double num = Parser.toNumber(value);
                // Infinite and NaN results both become NOT_A_NUMBER, so apart from blank input a
                // finite double is the only Ok outcome.
                if (!Double.isInfinite(num))
                {
                    if (!Double.isNaN(num)) {result = new Ok(num);}
                    else {
                        reason = ErrorReason.NOT_A_NUMBER;
                        result = new Err(reason);
                    }
                }
                else {
                    reason = ErrorReason.NOT_A_NUMBER;
                    result = new Err(reason);
                }

            } catch (EvalException e) {
                reason = e.reason;
                result = new Err(reason);
            }
        }
        return result;
    }
}
