package app.ui;

import kotlin.jvm.functions.Function0;

import foundation.ClickableNode;
import foundation.IndicationNodeFactory;

import interaction.MutableInteractionSource;

import semantics.Role;
import semantics.Defaults;
import semantics.SemanticsPropertyReceiver;
import semantics.PropertyKey;

public final class EffectNode extends ClickableNode {
    public boolean selected;

    public EffectNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        super(interactionSource, indication, enabled, onClickLabel, role, onClick);
    }

    @Override
    public final void drawLayer(SemanticsPropertyReceiver receiver) {
        boolean value = selected;
        PropertyKey selectedKey = Defaults.TOGGLE;
        // Reads selected once per call and writes it through TOGGLE, so a change to the field shows
        // only on the next drawLayer.
        selectedKey.setValue(receiver, value);
    }
}
