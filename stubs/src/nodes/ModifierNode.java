package nodes;

import java.util.HashSet;
import java.util.Set;

import nodechain.ChainNode;

/** Stand-in for Compose's BackwardsCompatNode: a chain node wrapping a modifier element. */
public class ModifierNode extends ChainNode {
    // the wrapped element
    public Object source;
    // the modifier-local keys this node has read
    public Set keys = new HashSet();
    // how many times the locals it read were reported changed
    public int changes;

    public void localsChanged() {
        changes++;
    }
}
