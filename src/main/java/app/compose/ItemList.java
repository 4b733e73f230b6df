package app.compose;

import java.util.List;

/** The keys of a lazy list's items, in order; keyIndexMap.indexOf(key) is -1 for a missing key. */
public final class ItemList {
    public final List<Object> keyIndexMap;

    public ItemList(List<Object> keys) {
        this.keyIndexMap = keys;
    }

    public int itemCount() {
        return keyIndexMap.size();
    }

    public Object keyAt(int index) {
        return keyIndexMap.get(index);
    }
}
