package app.calc.history;

/**
 * One saved calculation: the expression, its formatted result and when it was made (epoch ms).
 * Stored as the JSON object {expression, result, at}.
 */
public final class HistoryEntry {
    public final String expression;
    public final String result;
    public final long timestamp;

    public HistoryEntry(String expression, String result, long timestamp) {
        this.expression = expression;
        this.result = result;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        return "HistoryEntry(expression=" + this.expression + ", result=" + this.result + ", timestamp=" + this.timestamp + ")";
    }
}
