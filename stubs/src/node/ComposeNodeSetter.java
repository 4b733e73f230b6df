package node;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import nodes.NodeLink;

/**
 * Stand-in for Compose's ComposeUiNode setters: a Function2 (node, value) storing value in one
 * field of the layout node. Kind 0 measurePolicy, 1 localMap, 2 compositeKeyHash, 3 modifier.
 */
public final class ComposeNodeSetter implements Function2<Object, Object, Object> {
    public final int kind;

    public ComposeNodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        NodeLink n = (NodeLink) node;
        switch (this.kind) {
            case 0:
                n.measurePolicy = value;
                break;
            case 1:
                n.localMap = value;
                break;
            case 2:
                n.compositeKeyHash = ((Number) value).intValue();
                break;
            default:
                n.modifier = value;
                break;
        }
        return Unit.INSTANCE;
    }
}
