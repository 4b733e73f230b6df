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
    public boolean enabled;

    public EffectNode(Owner owner, LayoutSpec spec, boolean level, String component, Scope modifier, Function0 on) {
        super(owner, spec, level, component, modifier, on);
    }

    @Override
    public final void drawLayer(DrawScope scope) {
        boolean value = enabled;
        KProperty[] properties = Palette.properties;
        PropertyKey toggle = Defaults.TOGGLE;
        KProperty property = Palette.properties[19];
        // Reads enabled once per call and writes it through TOGGLE, so a change to the field shows
        // only on the next drawLayer.
        toggle.setValue(scope, value);
    }
}
