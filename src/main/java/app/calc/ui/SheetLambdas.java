package app.calc.ui;

import app.R;
import app.compose.resources.ComposeResources;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import material.TextComposable;
import material.ThemeSurface;
import runtime.Composer;

/**
 * Bodies of the fixed composable lambdas, chosen by kind. Kinds 0 to 5 are the ones in
 * KeypadComposables (the graph field's label, placeholder and supporting text; the texts of the
 * buttons that double the range (GraphZoomAction 0: "Zoom out"), halve it (1: "Zoom in") and
 * reset it), kinds 6 to 16 are the ones in SheetComposables (title, History, Theme, Copy, Submit,
 * the typing field's label and placeholder, Clear, Close, the empty-history text, Done): each
 * draws its string as a plain text. Kind 17 is the sheet's body: the sheet content (a Function3),
 * then a Done button calling onDismiss.
 */
public final class SheetLambdas implements Function2, Function3 {
    public static final SheetLambdas graphFieldLabelBody = new SheetLambdas(0);
    public static final SheetLambdas graphPlaceholderBody = new SheetLambdas(1);
    public static final SheetLambdas graphSupportTextBody = new SheetLambdas(2);
    public static final SheetLambdas zoomOutTextBody = new SheetLambdas(3);
    public static final SheetLambdas zoomInTextBody = new SheetLambdas(4);
    public static final SheetLambdas resetTextBody = new SheetLambdas(5);
    public static final SheetLambdas titleTextBody = new SheetLambdas(6);
    public static final SheetLambdas historyTextBody = new SheetLambdas(7);
    public static final SheetLambdas themeTextBody = new SheetLambdas(8);
    public static final SheetLambdas copyTextBody = new SheetLambdas(9);
    public static final SheetLambdas submitTextBody = new SheetLambdas(10);
    public static final SheetLambdas typingFieldLabelBody = new SheetLambdas(11);
    public static final SheetLambdas typingPlaceholderBody = new SheetLambdas(12);
    public static final SheetLambdas clearTextBody = new SheetLambdas(13);
    public static final SheetLambdas closeTextBody = new SheetLambdas(14);
    public static final SheetLambdas emptyHistoryTextBody = new SheetLambdas(15);
    public static final SheetLambdas doneTextBody = new SheetLambdas(16);

    /** The string of each text kind, in kind order. */
    public static final int[] texts = {
        R.string.graph_field_label, R.string.graph_placeholder, R.string.graph_support, R.string.zoom_out,
        R.string.zoom_in, R.string.graph_reset, R.string.app_title, R.string.action_history,
        R.string.action_theme, R.string.action_copy, R.string.action_submit, R.string.typing_field,
        R.string.typing_placeholder, R.string.action_clear, R.string.action_close, R.string.history_empty,
        R.string.action_done
    };

    public final int kind;
    public final Object content;
    public final Object onDismiss;

    public SheetLambdas(int kind) {
        this.kind = kind;
        this.content = null;
        this.onDismiss = null;
    }

    /** Kind 17: the sheet's body around content (ModalSheetContent). */
    public SheetLambdas(Object content, Object onDismiss) {
        this.kind = 17;
        this.content = content;
        this.onDismiss = onDismiss;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        TextComposable.Text(ComposeResources.stringResource(texts[this.kind], composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    @Override // Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ((Function3) this.content).invoke(scope, composer, Integer.valueOf(changed));
        ThemeSurface.iconButton((Function0) this.onDismiss, null, true, null, null, SheetComposables.doneText, composer, 196608, 30);
        return Unit.INSTANCE;
    }
}
