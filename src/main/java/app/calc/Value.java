/*
 * Number paired with a flag marking that it was written with a trailing %. Parser.toNumber divides
 * flagged values by 100, while + and - read the flag to take a share of the left operand.
 */
package app.calc;

public final class Value {
    public final double value;
    public final boolean percent;

    public Value(double value, boolean percent) {
        this.value = value;
        this.percent = percent;
    }

    double getValue() { return value; }
    boolean getPercent() { return percent; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Value)) return false;

        Value other = (Value) o;

        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Double.compare(value, other.value) != 0) return false;
        return percent == other.percent;
    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(value);
        // Folds the 64-bit pattern to an int the same way Double.hashCode does, matching the
        // bit-level equality above.
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + Boolean.hashCode(percent);
        return result;
    }

    @Override
    public String toString() {
        return "V(value=" + value + ", percent=" + percent + ')';
    }
}
