package host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Host data of a stand-in node (NodeLink.hostData): what kind of widget made it and what the host
 * prints and drives: its text, a text field's label/value/onValueChange, a canvas's DrawScope, a
 * sheet's onDismiss.
 */
public final class NodeInfo {
    public final String kind;
    public String text;
    public String label;
    public String value;
    public Function1 onValueChange;
    public Object drawScope;
    public Function0 onDismiss;
    /** the arguments a widget was called with (lazyColumn), for tests. */
    public Object[] args;

    public NodeInfo(String kind) {
        this.kind = kind;
    }
}
