/*
 * Categories of calculator keys, held in CalculatorKey.kind and compared there by identity.
 */
package app.calc.ui;

public enum KeyKind {
    DIGIT,
    OP,
    FUNC,
    EQUALS,
    CLEAR,
    BACK,
    ANGLE,
    CONST
}
