package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Compose's SemanticsConfiguration: the properties of a node, in insertion order. */
public class PropertyConfig implements SemanticsPropertyReceiver {
    public final Map props = new LinkedHashMap();

    @Override
    public void set(PropertyKey key, Object value) {
        props.put(key, value);
    }
}
