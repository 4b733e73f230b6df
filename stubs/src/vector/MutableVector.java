package vector;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for Compose's MutableVector: a growable array. It grows with Arrays.copyOf, so it
 * keeps the component type of the array it was given.
 */
public class MutableVector<T> {
    public Object[] content;
    public int size;

    public MutableVector(Object[] initial) {
        this.content = initial;
    }

    public void add(Object value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = value;
    }

    /** Removes and returns the entry at index; later entries shift down. */
    public Object removeAt(int index) {
        Objects.checkIndex(index, size);
        Object value = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return value;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public boolean contains(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(content[i], value)) {
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
