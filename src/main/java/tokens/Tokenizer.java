package tokens;

import app.calc.ErrorReason;
import app.calc.EvalException;
import app.calc.Token;
import app.calc.TokenType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Splits a normalized expression (no spaces or commas, ASCII operators) into tokens: NUM (digits
 * and '.', then an optional exponent: e, an optional -, digits), IDENT (a letter, then letters or
 * digits, split into known names), OP (+ - * / ^), LP, RP, BANG (!), PCT (%). Any other character
 * is a SYNTAX error. A NUM is not checked here: the parser rejects "1.2.3".
 */
public final class Tokenizer {
    /** The names the Parser knows; a run of letters and digits is split into them. */
    static final List<String> NAMES = Arrays.asList("pi", "e", "tau", "ans", "x", "sin", "cos", "tan", "cot", "sec", "csc", "asin", "acos", "atan", "sinh", "cosh", "tanh", "sqrt", "cbrt", "exp", "log", "ln", "lg", "log2", "abs", "floor", "ceil", "round", "sign");

    public final String input;
    public int pos = 0;

    public Tokenizer(String normalized) {
        this.input = normalized;
    }

    public ArrayList<Token> tokenize() throws EvalException {
        ArrayList<Token> tokens = new ArrayList<>();
        while (pos < input.length()) {
            char c = input.charAt(pos);
            int start = pos;
            if (isDigit(c) || c == '.') {
                while (pos < input.length() && (isDigit(input.charAt(pos)) || input.charAt(pos) == '.')) pos++;
                // An exponent as NumberFormatter writes it ("1.5e12", "1e-08"); a bare "2e" stays 2·e.
                int exp = input.startsWith("e-", pos) ? pos + 2 : pos + 1;
                if (input.startsWith("e", pos) && exp < input.length() && isDigit(input.charAt(exp))) {
                    pos = exp;
                    while (pos < input.length() && isDigit(input.charAt(pos))) pos++;
                }
                tokens.add(new Token(TokenType.NUM, input.substring(start, pos)));
            } else if (Character.isLetter(c)) {
                while (pos < input.length() && (Character.isLetter(input.charAt(pos)) || isDigit(input.charAt(pos)))) pos++;
                // Names side by side, as "pie" from π then e or "pi2", are split at the longest
                // known name that starts the run; a run with none stays whole for the Parser to reject.
                String known = "";
                for (String name : NAMES) {
                    if (input.startsWith(name, start) && name.length() > known.length()) known = name;
                }
                if (known.length() > 0) pos = start + known.length();
                tokens.add(new Token(TokenType.IDENT, input.substring(start, pos)));
            } else {
                TokenType type;
                switch (c) {
                    case '+': case '-': case '*': case '/': case '^': type = TokenType.OP; break;
                    case '(': type = TokenType.LP; break;
                    case ')': type = TokenType.RP; break;
                    case '!': type = TokenType.BANG; break;
                    case '%': type = TokenType.PCT; break;
                    default: throw new EvalException(ErrorReason.SYNTAX);
                }
                pos++;
                tokens.add(new Token(type, String.valueOf(c)));
            }
        }
        return tokens;
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
