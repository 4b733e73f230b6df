package ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Compose's CombinedModifier: an immutable list of modifier elements. */
public final class ModifierList implements Modifier {
    private final List<Object> elements;

    private ModifierList(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    /** a's elements followed by b's (null counts as empty). */
    public static Modifier concat(Modifier a, Modifier b) {
        List<Object> ea = a == null ? Collections.emptyList() : a.elements();
        List<Object> eb = b == null ? Collections.emptyList() : b.elements();
        if (eb.isEmpty() && a != null) {
            return a;
        }
        if (ea.isEmpty() && b != null) {
            return b;
        }
        ArrayList<Object> all = new ArrayList<>(ea);
        all.addAll(eb);
        return new ModifierList(all);
    }

    /** m (null = empty) followed by one element. */
    public static Modifier plus(Modifier m, Object element) {
        ArrayList<Object> all = new ArrayList<>(m == null ? Collections.emptyList() : m.elements());
        all.add(element);
        return new ModifierList(all);
    }

    /** The first ModifierItem named name in m (null if none or m is null). */
    public static ModifierItem find(Object m, String name) {
        if (!(m instanceof Modifier)) {
            return null;
        }
        for (Object e : ((Modifier) m).elements()) {
            if (e instanceof ModifierItem && ((ModifierItem) e).name.equals(name)) {
                return (ModifierItem) e;
            }
        }
        return null;
    }

    @Override
    public List<Object> elements() {
        return this.elements;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierList && ((ModifierList) o).elements.equals(this.elements);
    }

    @Override
    public int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public String toString() {
        return this.elements.toString();
    }
}
