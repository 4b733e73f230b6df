/*
 * Immutable pair of a token kind and its source text, read by Parser through the package-private
 * getters. Equality and hashing compare both parts.
 */
package app.calc;

import kotlin.jvm.internal.Intrinsics;

public final class Token {
    public final TokenType type;
    public final String text;

    public Token(TokenType type, String text) { this.type = type; this.text = text; }

    TokenType getType() { return type; }
    String getText() { return text; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Token)) return false;

        Token token = (Token) o;

        if (type != token.type) return false;
        // Kotlin's Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(text, token.text);
    }

    @Override
    public int hashCode() {
        int result = type.hashCode();
        result = 31 * result + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Token(type=" + type + ", text=" + text + ')';
    }
}
