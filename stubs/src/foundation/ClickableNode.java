package foundation;

import kotlin.jvm.functions.Function0;
import semantics.SemanticsPropertyReceiver;
import semantics.Role;

/** Stand-in for Compose's AbstractClickableNode: holds the click set-up; adds no semantics itself. */
public class ClickableNode {
    public final interaction.MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean clickEnabled;
    public final String onClickLabel;
    public final Role role;
    public final Function0 onClick;

    public ClickableNode(interaction.MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.clickEnabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    /** applyAdditionalSemantics: subclasses add their properties to the receiver. */
    public void drawLayer(SemanticsPropertyReceiver scope) {
    }
}
