/*
 * Captures the arguments of one ComposeRenderUtils.lazyColumnWithDefaults call in final fields, so
 * the composer can later run that same call again through invoke with a new Composer. Nothing is
 * recomputed or re-read: each replay passes exactly what the constructor stored, in the order the
 * callee takes them.
 */
package lists;

import app.compose.ScrollerState;
import app.compose.render.ComposeRenderUtils;

import fling.Fling;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import layouts.PaddingValues;
import layouts.VerticalSpacing;

import runtime.Composer;
import runtime.ComposerHelper;

import ui.HorizontalAlignment;
import ui.Modifier;

/**
 * Restart block of ComposeRenderUtils.lazyColumnWithDefaults: re-invokes it with the values it resolved.
 */
public final class ListRestart implements Function2 {
    public final Modifier modifier;
    public final ScrollerState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final VerticalSpacing arrangement;
    public final HorizontalAlignment alignment;
    public final Fling fling;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * The caller's changed bit mask, kept as received; invoke sets bit 0 on it before passing it
     * on.
     */
    public final int changed;

    public ListRestart(Modifier modifier, ScrollerState state, PaddingValues contentPadding, boolean reverseLayout, VerticalSpacing arrangement, HorizontalAlignment alignment, Fling fling, boolean userScrollEnabled, Function1 content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.fling = fling;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is only checked to be an Integer, by a cast that throws otherwise; its
     * value is not used, since the stored changed mask is passed instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        ComposeRenderUtils.lazyColumnWithDefaults(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.arrangement, this.alignment, this.fling, this.userScrollEnabled, this.content, (Composer) composerArg, ComposerHelper.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
