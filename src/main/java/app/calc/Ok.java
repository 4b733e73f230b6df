/*
 * Successful evaluation result holding the computed double, compared by value.
 */
package app.calc;

public final class Ok implements EvaluationResult {
    public final double value;

    public Ok(double value) {
        this.value = value;
    }

    /**
     * Double.compare makes Ok(NaN) equal to Ok(NaN) and Ok(0.0) unequal to Ok(-0.0), which matches
     * Double.hashCode below.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ok)) {
            return false;
        }
        Ok other = (Ok) obj;
        double otherValue = other.value;
        return Double.compare(this.value, otherValue) == 0;
    }

    @Override
    public final int hashCode() {
        return (Double.hashCode(this.value));
    }

    @Override
    public final String toString() {
        return "Ok(value=" + this.value + ")";
    }
}
