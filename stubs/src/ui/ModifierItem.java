package ui;

import java.util.Arrays;

/**
 * Stand-in for one Compose modifier element: a name ("padding", "clickable", "pointerInput", ...)
 * and its arguments, compared by value.
 */
public final class ModifierItem {
    public final String name;
    public final Object[] args;

    public ModifierItem(String name, Object... args) {
        this.name = name;
        this.args = args;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierItem && ((ModifierItem) o).name.equals(this.name) && Arrays.equals(((ModifierItem) o).args, this.args);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + Arrays.hashCode(this.args);
    }

    @Override
    public String toString() {
        return this.name + Arrays.toString(this.args);
    }
}
