package measure;

import java.util.Arrays;

/**
 * Stand-in for Compose's MeasurePolicy: a named layout rule ("box", "row", "column", ...) and its
 * arguments, compared by value. Nothing is measured; the host prints a "row" on one line.
 */
public class MeasurePolicyInstance {
    public final String kind;
    public final Object[] args;

    public MeasurePolicyInstance(String kind, Object... args) {
        this.kind = kind;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MeasurePolicyInstance && ((MeasurePolicyInstance) o).kind.equals(this.kind) && Arrays.equals(((MeasurePolicyInstance) o).args, this.args);
    }

    @Override
    public int hashCode() {
        return this.kind.hashCode() * 31 + Arrays.hashCode(this.args);
    }

    @Override
    public String toString() {
        return this.kind + Arrays.toString(this.args);
    }
}
