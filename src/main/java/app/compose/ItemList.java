package app.compose;

import java.util.List;

/** The keys of a lazy list's items, in order; keys.indexOf(key) is -1 for a missing key. */
public final class ItemList {
    public final List<Object> keys;

    public ItemList(List<Object> keys) {
        this.keys = keys;
    }

    public int itemCount() {
        return keys.size();
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }
}
