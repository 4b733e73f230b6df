package host;

import java.util.ArrayList;
import java.util.List;

import measure.MeasurePolicyInstance;
import nodes.NodeLink;
import ui.ModifierItem;
import ui.ModifierList;

/**
 * The stand-in host's view of a node tree: texts under a node, the screen as text, and the
 * clickable / text-field / pointer-input nodes the host drives.
 * <p>Screen lines: a clickable node prints as [its texts] (plus " (selected)"), a text as itself,
 * a text field as "field LABEL: VALUE", a canvas as its DrawScope.describe(), a node painting an
 * image as "image PAINTER", a sheet as "sheet:" with its content indented; the children of a
 * row print on one line, other containers print their children in order.
 */
public final class NodeText {
    private NodeText() {
    }

    static NodeInfo info(NodeLink node) {
        return node.hostData instanceof NodeInfo ? (NodeInfo) node.hostData : null;
    }

    static boolean is(NodeLink node, String kind) {
        NodeInfo info = info(node);
        return info != null && info.kind.equals(kind);
    }

    /** The onClick of a clickable node, else null. */
    public static kotlin.jvm.functions.Function0 onClick(NodeLink node) {
        ModifierItem item = ModifierList.find(node.modifier, "clickable");
        return item == null ? null : (kotlin.jvm.functions.Function0) item.args[0];
    }

    static boolean selected(NodeLink node) {
        ModifierItem item = ModifierList.find(node.modifier, "selected");
        return item != null && Boolean.TRUE.equals(item.args[0]);
    }

    /** The texts (Text strings, icon descriptions) in node's subtree, in order, joined by a space. */
    public static String texts(NodeLink node) {
        ArrayList<String> out = new ArrayList<>();
        collectTexts(node, out);
        return String.join(" ", out);
    }

    private static void collectTexts(NodeLink node, List<String> out) {
        NodeInfo info = info(node);
        if (info != null && (info.kind.equals("text") || info.kind.equals("icon")) && info.text != null && !info.text.isEmpty()) {
            out.add(info.text);
        }
        for (NodeLink child : node.children) {
            collectTexts(child, out);
        }
    }

    /** The whole tree under root as screen lines. */
    public static String screen(NodeLink root) {
        ArrayList<String> lines = new ArrayList<>();
        for (NodeLink child : root.children) {
            render(child, "", lines);
        }
        StringBuilder sb = new StringBuilder();
        for (String line : lines) {
            sb.append(line).append('\n');
        }
        return sb.toString();
    }

    private static void render(NodeLink node, String indent, List<String> out) {
        NodeInfo info = info(node);
        String sel = selected(node) ? " (selected)" : "";
        if (onClick(node) != null) {
            out.add(indent + "[" + texts(node) + "]" + sel);
            return;
        }
        ModifierItem paint = ModifierList.find(node.modifier, "paint");
        if (paint != null) {
            out.add(indent + "image " + paint.args[0] + sel);
        }
        if (info != null) {
            switch (info.kind) {
                case "text":
                    if (info.text != null && !info.text.isEmpty()) {
                        out.add(indent + info.text + sel);
                    }
                    return;
                case "icon":
                    out.add(indent + "(icon" + (info.text != null ? " " + info.text : "") + ")" + sel);
                    return;
                case "textField": {
                    StringBuilder line = new StringBuilder(indent).append("field ").append(info.label == null ? "" : info.label).append(": ").append(info.value);
                    for (NodeLink child : node.children) {
                        if (is(child, "fieldSuffix") || is(child, "fieldSupport")) {
                            String t = texts(child);
                            if (!t.isEmpty()) {
                                line.append(" (").append(t).append(')');
                            }
                        }
                    }
                    out.add(line.append(sel).toString());
                    return;
                }
                case "canvas":
                    out.add(indent + info.drawScope + sel);
                    return;
                case "sheet":
                    out.add(indent + "sheet:");
                    for (NodeLink child : node.children) {
                        render(child, indent + "  ", out);
                    }
                    return;
                default:
                    break;
            }
        }
        ArrayList<String> lines = new ArrayList<>();
        boolean oneLineEach = true;
        for (NodeLink child : node.children) {
            int before = lines.size();
            render(child, "", lines);
            oneLineEach &= lines.size() - before <= 1;
        }
        boolean row = node.measurePolicy instanceof MeasurePolicyInstance && ((MeasurePolicyInstance) node.measurePolicy).kind.equals("row");
        if (row && oneLineEach && !lines.isEmpty()) {
            out.add(indent + String.join("  ", lines) + sel);
            return;
        }
        if (!sel.isEmpty()) {
            out.add(indent + "(selected)");
        }
        for (String line : lines) {
            out.add(indent + line);
        }
    }

    /** Every node under root in pre-order. */
    public static List<NodeLink> all(NodeLink root) {
        ArrayList<NodeLink> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(NodeLink node, List<NodeLink> out) {
        out.add(node);
        for (NodeLink child : node.children) {
            collect(child, out);
        }
    }

    /** true if node or one of its descendants is a text equal to label. */
    static boolean hasText(NodeLink node, String label) {
        NodeInfo info = info(node);
        if (info != null && (info.kind.equals("text") || info.kind.equals("icon")) && label.equals(info.text)) {
            return true;
        }
        for (NodeLink child : node.children) {
            if (hasText(child, label)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The clickable node for label: one whose texts equal label, else one with a descendant text
     * equal to label. The content of the last sheet is searched first (it covers the screen).
     */
    public static NodeLink findClickable(NodeLink root, String label) {
        List<NodeLink> nodes = all(root);
        NodeLink sheet = null;
        for (NodeLink n : nodes) {
            if (is(n, "sheet")) {
                sheet = n;
            }
        }
        if (sheet != null) {
            NodeLink found = findClickableIn(all(sheet), label);
            if (found != null) {
                return found;
            }
        }
        return findClickableIn(nodes, label);
    }

    private static NodeLink findClickableIn(List<NodeLink> nodes, String label) {
        for (NodeLink n : nodes) {
            if (onClick(n) != null && texts(n).equals(label)) {
                return n;
            }
        }
        for (NodeLink n : nodes) {
            if (onClick(n) != null && hasText(n, label)) {
                return n;
            }
        }
        return null;
    }

    /** The text field whose label is label (the first one), else null. */
    public static NodeInfo findField(NodeLink root, String label) {
        for (NodeLink n : all(root)) {
            NodeInfo info = info(n);
            if (info != null && info.kind.equals("textField") && label.equals(info.label)) {
                return info;
            }
        }
        return null;
    }

    /** The pointerInput element (key, block) of the first node that has one, else null. */
    public static ModifierItem findPointerInput(NodeLink root) {
        for (NodeLink n : all(root)) {
            ModifierItem item = ModifierList.find(n.modifier, "pointerInput");
            if (item != null) {
                return item;
            }
        }
        return null;
    }
}
