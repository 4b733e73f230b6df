package foundation;

import kotlin.jvm.functions.Function0;
import semantics.DrawScope;
import semantics.Scope;

/** Stand-in for Compose's AbstractClickableNode: holds the click set-up; adds no semantics itself. */
public class LayoutNode {
    public final interaction.Owner interactionSource;
    public final LayoutSpec indication;
    public final boolean clickEnabled;
    public final String onClickLabel;
    public final Scope role;
    public final Function0 onClick;

    public LayoutNode(interaction.Owner interactionSource, LayoutSpec indication, boolean enabled, String onClickLabel, Scope role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.clickEnabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** applyAdditionalSemantics: subclasses add their properties to the receiver. */
    public void drawLayer(DrawScope scope) {
    }
}
