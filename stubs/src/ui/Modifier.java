package ui;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Compose's Modifier: an immutable list of elements. then() concatenates; an element
 * that is itself a Modifier (e.g. FillElement) is a one-element list.
 */
public interface Modifier {
    default Modifier then(Modifier other) {
        return ModifierList.concat(this, other);
    }

    /** The elements in order (ModifierItem or element modifiers such as FillElement). */
    default List<Object> elements() {
        return Collections.<Object>singletonList(this);
    }
}
