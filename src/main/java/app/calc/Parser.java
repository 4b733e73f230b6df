/*
 * Evaluates a token list by recursive descent, computing each result directly rather than building
 * a tree. parseSum calls parseTerm, which calls parseFactor, which calls parseAtomWithPostfix, and
 * parentheses and function arguments re-enter parseSum. All levels share the one cursor pos, which
 * moves only through advance and expect. Each level returns a Value whose percent flag lets the +
 * and - level treat b% as a share of the left operand, while other operators first reduce it to a
 * plain number with toNumber. Errors are thrown as EvalException carrying a reason code.
 */
package app.calc;

import java.util.ArrayList;

/** 递归下降解析：支持 + - * / ^、!、%、括号、函数、常量 pi/e/tau/ans/x */
public final class Parser {
    public final ArrayList<Token> tokens;
    public final AngleMode angleMode;
    public final double ans;
    public final double xValue;
    /**
     * Index of the next unread token, shared by every parse level; it only ever moves forward, one
     * step per advance.
     */
    public int pos = 0;

    public Parser(ArrayList<Token> tokens, AngleMode angleMode, double ans, double xValue) {
        this.tokens = tokens;
        this.angleMode = angleMode;
        this.ans = ans;
        this.xValue = xValue;
    }

    /**
     * Yields null past the end, which every loop treats as end of input; only an atom insists on a
     * token being present.
     */
    public Token peek() { return pos >= 0 && pos < tokens.size() ? tokens.get(pos) : null; }
    public void advance() { pos++; }

    /**
     * Consumes exactly one token of the given kind or throws SYNTAX without moving, e.g. the
     * missing ) in (1+2.
     */
    public void expect(TokenType type) throws EvalException {
        Token t = peek();
        if (t == null || t.getType() != type)
            throw new EvalException(ErrorReason.SYNTAX);
        advance();
    }

    /**
     * Only DEG converts; any other mode passes the value through unchanged. radiansToAngle below
     * mirrors this for inverse functions.
     */
    public double angleToRadians(double x) {
        return angleMode == AngleMode.DEG ? Math.toRadians(x) : x;
    }
    private double radiansToAngle(double x) {
        return angleMode == AngleMode.DEG ? Math.toDegrees(x) : x;
    }

    /**
     * Collapses the percent flag into the number: 10% gives 0.1, plain 10 stays 10.
     */
    public static double toNumber(Value v) {
        return v.getPercent() ? v.getValue() / 100.0 : v.getValue();
    }

    // sum := term (('+'|'-') term)*
    public Value parseSum() throws EvalException {
        Value left = parseTerm();
        for (;;) {
            Token t = peek();
            if (t == null || t.getType() != TokenType.OP) break;
            String op = t.getText();
            if (!op.equals("+") && !op.equals("-")) break;
            // 百分比加减: a±b% = a*(1±b/100)
            if (left.getPercent()) left = new Value(left.getValue() / 100.0, false);
            advance();
            Value right = parseTerm();
            double l = left.getValue();
            double r = right.getValue();
            // A percent right operand becomes that share of the left: 200+10% gives r = 200*10/100
            // = 20, so 220, and 200-10% gives 180.
            if (right.getPercent()) r = l * r / 100.0;
            // The result is unflagged, so chains compound: 200+10%+10% is 220 + 22 = 242.
            left = new Value(op.equals("+") ? (l + r) : (l - r), false);
        }
        return left;
    }

    // term := factor (('*'|'/') factor)*  以及隐式乘法（数字/标识符/左括号开头的下一因子）
    public Value parseTerm() throws EvalException {
        Value left = parseFactor();
        boolean keepsPercent = true;
        for (;;) {
            Token t = peek();
            if (t == null) break;
            boolean opMulDiv = t.getType() == TokenType.OP
                    && (t.getText().equals("*") || t.getText().equals("/"));
            // Implicit multiplication happens when the next token can start a factor: 2pi, 3(4),
            // 2sin(30), even 2 3 = 6. OP tokens are excluded, so 2-3 stays a subtraction handled
            // by parseSum.
            boolean implicit = !opMulDiv
                    && (t.getType() == TokenType.NUM
                    || t.getType() == TokenType.IDENT
                    || t.getType() == TokenType.LP);

            if (!opMulDiv && !implicit) break;

            // Only an explicit operator is consumed; in the implicit case the peeked token is the
            // first token of the right factor.
            if (opMulDiv) advance();
            Value right = parseFactor();
            // Both sides lose their percent flag here, so 50%*4 = 0.5*4 = 2.
            double l = toNumber(left);
            double r = toNumber(right);
            if (implicit || t.getText().equals("*")) {
                left = new Value(l * r, false);
                keepsPercent = false;
            } else {
                // Only an exact zero divisor throws; 1/0 reports DIVIDE_ZERO instead of yielding
                // infinity.
                if (r == 0) throw new EvalException(ErrorReason.DIVIDE_ZERO);
                left = new Value(l / r, false);
                keepsPercent = false;
            }
        }
        // The flag survives only when no product or quotient occurred, so 10% reaches parseSum
        // still flagged while 10%*2 arrives as a plain 0.2.
        if (!keepsPercent) {
            left = new Value(left.getValue(), false);
        }
        return left;
    }

    // factor := (unary)* ( atom ( '^' factor )? )
    public Value parseFactor() throws EvalException {
        Token t = peek();
        // 一元负
        if (t != null && t.getType() == TokenType.OP && t.getText().equals("-")) {
            // Recursing into parseFactor puts unary minus below ^: -2^2 is -(2^2) = -4.
            // The percent flag is kept, so -10% is -0.1 and 200+-10% is 180.
            advance();
            Value v = parseFactor();
            return new Value(-v.getValue(), v.getPercent());
        }
        // Unary plus is skipped and has no effect on value or percent flag.
        if (t != null && t.getType() == TokenType.OP && t.getText().equals("+")) {
            advance();
            return parseFactor();
        }

        // The base already includes postfix ! and %, so they bind tighter than ^: 3!^2 = 36.
        Value base = parseAtomWithPostfix();

        // 幂运算：右结合
        Token nt = peek();
        if (nt != null && nt.getType() == TokenType.OP && nt.getText().equals("^")) {
            advance();
            // Recursing here makes 2^3^2 = 2^9 = 512 and lets the exponent carry unary minus: 2^-1
            // = 0.5.
            Value exponent = parseFactor(); // 允许 -2 等
            // Percent operands are reduced first, so 50%^2 = 0.25 and the result is unflagged.
            double b = toNumber(base);
            double e = toNumber(exponent);
            base = new Value(Math.pow(b, e), false);
        }
        return base;
    }

    private Value parseAtomWithPostfix() throws EvalException {
        Token t = peek();
        // Input that ends where an operand is required, such as 2+, fails here.
        if (t == null) throw new EvalException(ErrorReason.SYNTAX);

        Value v;
        switch (t.getType()) {
            case NUM: {
                advance();
                Double d = kotlin.text.StringsKt.toDoubleOrNull(t.getText());
                if (d == null) throw new EvalException(ErrorReason.SYNTAX);
                v = new Value(d, false);
                break;
            }
            case LP: {
                advance();
                Value inner = parseSum();
                expect(TokenType.RP);
                // The parenthesized result is stored unflagged, so (10%) is a plain 0.1 and
                // 200+(10%) gives 200.1, not 220.
                v = new Value(toNumber(inner), false);
                break;

            }
            case IDENT: {
                advance();
                String name = t.getText();
                // Constants consume only the identifier, while functions require a parenthesized
                // argument through parseParenthesized, so sin 30 without parentheses throws
                // SYNTAX.
                switch (name) {
                    case "pi": v = new Value(Math.PI, false); break;
                    case "e":  v = new Value(Math.E, false);  break;
                    case "tau":v = new Value(2 * Math.PI, false); break;
                    // ans and x come from the constructor and are fixed for this parser's
                    // lifetime.
                    case "ans":v = new Value(ans, false); break;
                    case "x":  v = new Value(xValue, false); break;

                    case "sin": {
                        double a = parseParenthesized();
                        // In DEG mode sin(30) evaluates sin(pi/6) = 0.5.
                        v = new Value(Math.sin(angleToRadians(a)), false); break;
                    }
                    case "cos": {
                        double a = parseParenthesized();
                        v = new Value(Math.cos(angleToRadians(a)), false); break;
                    }
                    case "tan": {
                        double a = parseParenthesized();
                        v = new Value(Math.tan(angleToRadians(a)), false); break;
                    }
                    case "cot": {
                        double a = parseParenthesized();
                        double tan = Math.tan(angleToRadians(a));
                        // Only an exactly zero tangent is rejected, as for cot(0).
                        if (tan == 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(1.0 / tan, false); break;
                    }
                    case "sec": {
                        double a = parseParenthesized();
                        double c = Math.cos(angleToRadians(a));
                        if (c == 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(1.0 / c, false); break;
                    }
                    case "csc": {
                        double a = parseParenthesized();
                        double s = Math.sin(angleToRadians(a));
                        if (s == 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(1.0 / s, false); break;
                    }
                    case "asin": {
                        double a = parseParenthesized();
                        // Math.asin gives NaN outside [-1, 1], so asin(2) throws DOMAIN; in DEG
                        // mode asin(1) returns 90.
                        double r = Math.asin(a);
                        if (Double.isNaN(r)) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(radiansToAngle(r), false); break;
                    }
                    case "acos": {
                        double a = parseParenthesized();
                        double r = Math.acos(a);
                        if (Double.isNaN(r)) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(radiansToAngle(r), false); break;
                    }
                    case "atan": {
                        double a = parseParenthesized();
                        double r = Math.atan(a);
                        // atan accepts every real, so there is no domain check, only the
                        // conversion back to the angle mode.
                        v = new Value(radiansToAngle(r), false); break;
                    }
                    // Hyperbolic functions ignore the angle mode.
                    case "sinh": { double a = parseParenthesized(); v = new Value(Math.sinh(a), false); break; }
                    case "cosh": { double a = parseParenthesized(); v = new Value(Math.cosh(a), false); break; }
                    case "tanh": { double a = parseParenthesized(); v = new Value(Math.tanh(a), false); break; }
                    case "sqrt": {
                        double a = parseParenthesized();
                        if (a < 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(Math.sqrt(a), false); break;
                    }
                    case "cbrt": { double a = parseParenthesized(); v = new Value(Math.cbrt(a), false); break; }
                    case "exp": { double a = parseParenthesized(); v = new Value(Math.exp(a), false); break; }
                    case "log": {
                        double a = parseParenthesized();
                        if (a <= 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(Math.log10(a), false); break;
                    }
                    case "ln": {
                        double a = parseParenthesized();
                        if (a <= 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(Math.log(a), false); break;
                    }
                    case "lg": {
                        double a = parseParenthesized();
                        if (a <= 0) throw new EvalException(ErrorReason.DOMAIN);
                        v = new Value(Math.log10(a), false); break;
                    }
                    case "log2": {
                        double a = parseParenthesized();
                        if (a <= 0) throw new EvalException(ErrorReason.DOMAIN);
                        // Change of base: log2(8) is ln 8 / ln 2, about 3. Note that log and lg
                        // above are both base 10.
                        v = new Value(Math.log(a) / Math.log(2), false); break;
                    }
                    case "abs": { double a = parseParenthesized(); v = new Value(Math.abs(a), false); break; }
                    case "floor": { double a = parseParenthesized(); v = new Value(Math.floor(a), false); break; }
                    case "ceil": { double a = parseParenthesized(); v = new Value(Math.ceil(a), false); break; }
                    // Math.rint rounds halves to the even neighbour: round(2.5) = 2, round(3.5) =
                    // 4.
                    case "round": { double a = parseParenthesized(); v = new Value(Math.rint(a), false); break; }
                    case "sign": { double a = parseParenthesized(); v = new Value(Math.signum(a), false); break; }
                    // An unknown identifier is a SYNTAX error.
                    default:
                        throw new EvalException(ErrorReason.SYNTAX);
                }
                break;
            }
            default:
                // A closing parenthesis, an operator other than a leading - or +, or a postfix
                // with no operand before it, as in *3, lands here.
                throw new EvalException(ErrorReason.SYNTAX);
        }

        // 后缀：阶乘 / 百分比，可连写
        for (;;) {
            Token p = peek();
            if (p == null) break;
            if (p.getType() == TokenType.BANG) {
                advance();
                // 阶乘：要求 0..170 的整数
                double x = toNumber(v);
                // 170 is the bound because 170! is the largest factorial finite as a double.
                // Percent is applied first, so 500%! means 5! = 120.
                if (x < 0 || x != Math.floor(x) || x > 170)
                    throw new EvalException(ErrorReason.DOMAIN);
                double r = 1;
                // The loop starts at 2, so 0! and 1! both give 1; 5! multiplies 2*3*4*5 = 120.
                for (int i = 2; i <= (int)x; i++) r *= i;
                v = new Value(r, false);
            } else if (p.getType() == TokenType.PCT) {
                advance();
                // The raw value is kept and only the flag is set, so 5%% equals 5%; after a
                // factorial, 3!% is 6%.
                v = new Value(v.getValue(), true);
            } else break;
        }
        return v;
    }

    /**
     * The argument is a full expression with its percent collapsed: sqrt(2+2) = 2 and sqrt(400%) =
     * sqrt(4) = 2.
     */
    public double parseParenthesized() throws EvalException {
        expect(TokenType.LP);
        Value v = parseSum();
        expect(TokenType.RP);
        return toNumber(v);
    }
}
