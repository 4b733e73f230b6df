package app.modifier;

import functions.Action;

import internal.ArityLambda;

/**
 * Key whose stored function makes the fallback value when no provider is found. Keys match by
 * identity.
 */
public final class ModifierLocalKey {
    public final ArityLambda node;

    public ModifierLocalKey(Action action) {
        this.node = (ArityLambda) action;
    }
}
