package node;

import kotlin.jvm.functions.Function0;
import nodes.NodeLink;

/** Stand-in for Compose's ComposeUiNode.Constructor: a Function0 making a new layout node. */
public final class ComposeNodeFactory implements Function0<Object> {
    @Override
    public Object invoke() {
        return new NodeLink();
    }
}
