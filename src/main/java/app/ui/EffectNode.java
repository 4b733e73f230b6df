package app.ui;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import foundation.LayoutNode;
import foundation.LayoutSpec;

import interaction.Owner;

import semantics.Scope;
import semantics.Defaults;
import semantics.DrawScope;
import semantics.PropertyKey;
import semantics.Palette;

public final class EffectNode extends LayoutNode {
    public boolean selected;

    public EffectNode(Owner interactionSource, LayoutSpec indication, boolean enabled, String onClickLabel, Scope role, Function0 onClick) {
        super(interactionSource, indication, enabled, onClickLabel, role, onClick);
    }

    @Override
    public final void drawLayer(DrawScope receiver) {
        boolean value = selected;
        KProperty[] properties = Palette.properties;
        PropertyKey selectedKey = Defaults.TOGGLE;
        KProperty property = Palette.properties[19];
        // Reads selected once per call and writes it through TOGGLE, so a change to the field shows
        // only on the next drawLayer.
        selectedKey.setValue(receiver, value);
    }
}
