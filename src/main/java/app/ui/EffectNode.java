package app.ui;

import functions.Action;

import reflect.Brush;

import foundation.LayoutNode;
import foundation.LayoutSpec;

import interaction.Owner;

import semantics.Scope;
import semantics.Defaults;
import semantics.DrawScope;
import semantics.DrawToggle;
import semantics.Palette;

public final class EffectNode extends LayoutNode {
    public boolean enabled;

    public EffectNode(Owner owner, LayoutSpec spec, boolean level, String component, Scope modifier, Action on) {
        super(owner, spec, level, component, modifier, on);
    }

    @Override
    public final void drawLayer(DrawScope scope) {
        boolean value = enabled;
        Brush[] properties = Palette.properties;
        DrawToggle toggle = Defaults.TOGGLE;
        Brush property = Palette.properties[19];
        // Reads enabled once per call and writes it through TOGGLE, so a change to the field shows
        // only on the next drawLayer.
        toggle.setValue(scope, value);
    }
}
