package caching;

import java.util.Arrays;

/** Stand-in for Compose's ResourceIdCache: resource id -> resolved TypedValue, in parallel slot arrays. */
public final class ResourceCache {
    /** Open slot table: slotKeys[i] holds the id whose value is slotValues[i]; the first size slots are used. */
    public static final class Entries {
        public int[] slotKeys = new int[8];
        public Object[] slotValues = new Object[8];
        public int size;

        private int find(int key) {
            for (int i = 0; i < size; i++) {
                if (slotKeys[i] == key) {
                    return i;
                }
            }
            return -1;
        }

        public Object get(int key) {
            int i = find(key);
            return i < 0 ? null : slotValues[i];
        }

        /** The slot of key: its present one, else a new one (the caller stores key and value there). */
        public int indexFor(int key) {
            int i = find(key);
            if (i >= 0) {
                return i;
            }
            if (size == slotKeys.length) {
                slotKeys = Arrays.copyOf(slotKeys, size * 2);
                slotValues = Arrays.copyOf(slotValues, size * 2);
            }
            slotKeys[size] = key;
            return size++;
        }
    }

    public final Entries entries = new Entries();
}
