package material;

import font.TextWeight;
import host.NodeInfo;
import host.Nodes;
import runtime.Composer;
import text.TextStyle;
import ui.Modifier;

/** Stand-in for Compose's M3 Text: a "text" node holding the string (styling is not rendered). */
public final class TextComposable {
    private TextComposable() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, TextWeight fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        // Only text and modifier reach the node; color, style, maxLines and overflow are dropped.
        NodeInfo info = new NodeInfo("text");
        info.text = text;
        Nodes.leaf(composer, modifier, info);
    }
}
