/*
 * Stores the arguments of one ComposeRenderUtils.painterBox call and replays that call when the
 * composer invokes the block with a Composer; the result is always Unit.
 */
package material;

import app.compose.render.ComposeRenderUtils;

import graphics.TintFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import painting.Painter;

import runtime.Composer;
import runtime.ComposerHelper;

import scaling.ContentScale;

import ui.Alignment;
import ui.Modifier;

/**
 * Restart block of ComposeRenderUtils.painterBox: re-invokes it with the stored arguments.
 */
public final class PainterBoxRestart implements Function2 {
    public final float alpha;
    public final int changed;
    public final Alignment alignment;
    public final Modifier modifier;
    public final TintFilter colorFilter;
    public final Painter painter;
    public final ContentScale contentScale;

    /**
     * The constructor takes its arguments in a different order from painterBox itself, with alpha
     * and changed first and painter near the end, so arguments must be matched by name, not
     * position.
     */
    public PainterBoxRestart(float alpha, int changed, Alignment alignment, Modifier modifier, TintFilter colorFilter, Painter painter, ContentScale contentScale) {
        this.alpha = alpha;
        this.changed = changed;
        this.alignment = alignment;
        this.modifier = modifier;
        this.colorFilter = colorFilter;
        this.painter = painter;
        this.contentScale = contentScale;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The fields are put back in painterBox's own order, with bit 0 of the stored changed mask
        // set.
        ComposeRenderUtils.painterBox(this.painter, this.modifier, this.alignment, this.contentScale, this.alpha, this.colorFilter, (Composer) composerArg, ComposerHelper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
