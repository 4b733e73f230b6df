package material;

import app.compose.render.ComposeRenderUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambda;

import runtime.Composer;
import runtime.ComposerHelper;

/**
 * Restart block of ComposeRenderUtils.provideSaveableStateHolder: re-invokes it with the stored content.
 * Kind 4 is the only kind the code creates. Not runtime.ScopeUpdate, which holds the block.
 */
public final class ScopeUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final ComposableLambda content;

    public ScopeUpdate(int changed, int kind, ComposableLambda content) {
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The stored changed flags are passed on with bit 0 set, as every restart block does.
        ComposeRenderUtils.provideSaveableStateHolder(this.content, (Composer) composerArg, ComposerHelper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
