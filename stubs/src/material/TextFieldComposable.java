package material;

import host.NodeInfo;
import host.Nodes;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambda;
import runtime.Composer;
import text.TextStyle;
import textinput.KeyboardOptions;
import ui.Modifier;

/**
 * Stand-in for Compose's M3 TextField(value, onValueChange, ...): a "textField" node with the
 * value and onValueChange; the label, placeholder, suffix and supporting text are composed as
 * child nodes, and the label's text is kept as the field's label (the host's `type LABEL TEXT`).
 */
public final class TextFieldComposable {
    private TextFieldComposable() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, ComposableLambda label, ComposableLambda placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, ComposableLambda supportingText, boolean isError,
            Object visualTransformation, KeyboardOptions keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Composer composer,
            int changed, int changed1, int changed2, int mask) {
        NodeInfo info = new NodeInfo("textField");
        info.value = value;
        info.onValueChange = onValueChange;
        Nodes.open(composer, modifier, info);
        info.label = slot(composer, "fieldLabel", label);
        slot(composer, "fieldPlaceholder", placeholder);
        slot(composer, "fieldSuffix", suffix);
        slot(composer, "fieldSupport", supportingText);
        composer.end(true);
    }

    /** Composes content (a ComposableLambda or null) in a node of the given kind; returns its texts. */
    private static String slot(Composer composer, String kind, Object content) {
        composer.startReplaceGroup(kind.hashCode());
        String text = null;
        if (content instanceof ComposableLambda) {
            Nodes.open(composer, null, new NodeInfo(kind));
            ((ComposableLambda) content).invoke(composer, Integer.valueOf(0));
            text = host.NodeText.texts(composer.currentNode());
            composer.end(true);
        }
        composer.end(false);
        return text;
    }
}
