/*
 * Kinds of token Parser dispatches on; BANG and PCT are the postfix ! and %.
 */
package app.calc;

public enum TokenType {
    NUM,
    IDENT,
    OP,   // + - * / ^
    LP,
    RP,
    BANG,
    PCT
}
