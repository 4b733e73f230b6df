package app;

import android.content.Context;
import app.calc.history.ExpressionEvaluator;
import app.calc.ui.ScreenAction;
import app.calc.ui.ScreenLambda;
import app.calc.ui.SlotLambda;
import app.confetti.ConfettiColors;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import app.view.ComposeLocals;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;
import runtime.MutableState;

/**
 * The activity's root content, by kind. Kind 0 provides the Context (LocalContext) and kind 1
 * the Context's current Configuration (LocalConfiguration), as Compose's setContent does. Kind 2
 * holds the theme (starts SYSTEM) and skin (starts PLAIN) states and composes
 * ConfettiBackdrop(skin, theme) { skinBackground(skin) { MainScreen(theme, setTheme, skin,
 * setSkin, history) } }; the two inner calls run through their restart lambdas (SlotLambda kind
 * 5, ScreenLambda kind 0), which call exactly those composables.
 */
public final class MainContent implements Function2 {
    public final int kind;
    public final ExpressionEvaluator history;
    public final Context context;

    public MainContent(int kind, ExpressionEvaluator history, Context context) {
        this.kind = kind;
        this.history = history;
        this.context = context;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            ComposerHelper.provide(ComposeLocals.localContext.provides(this.context), ComposableLambdas.create(-1853190077, new MainContent(1, this.history, this.context), composer), composer, 0);
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            // Read on every pass, so a night-mode change shows at the next recomposition.
            Object configuration = this.context.getResources().getConfiguration();
            ComposerHelper.provide(ComposeLocals.localConfiguration.provides(configuration), ComposableLambdas.create(-1853187166, new MainContent(2, this.history, this.context), composer), composer, 0);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1853184118);
        Object theme = composer.rememberedValue();
        if (theme == ComposerLocals.empty) {
            theme = ComposerHelper.mutableStateOf(SheetItem.SYSTEM, ComposerHelper.structuralEqualityPolicy);
            composer.updateRememberedValue(theme);
        }
        Object skin = composer.rememberedValue();
        if (skin == ComposerLocals.empty) {
            skin = ComposerHelper.mutableStateOf(SheetSubItem.PLAIN, ComposerHelper.structuralEqualityPolicy);
            composer.updateRememberedValue(skin);
        }
        composer.end(false);
        MutableState themeState = (MutableState) theme;
        MutableState skinState = (MutableState) skin;
        SheetItem currentTheme = (SheetItem) themeState.getValue();
        SheetSubItem currentSkin = (SheetSubItem) skinState.getValue();
        // ScreenAction as a Function1 stores the picked theme or skin in its state.
        ScreenLambda screen = new ScreenLambda(currentTheme, new ScreenAction(3, themeState, null), currentSkin, new ScreenAction(3, skinState, null), this.history, 0);
        ComposableLambda screenContent = ComposableLambdas.create(-1853170211, screen, composer);
        ComposableLambda skinContent = ComposableLambdas.create(-1853163577, new SlotLambda(0, 5, currentSkin, screenContent), composer);
        ConfettiColors.ConfettiBackdrop(currentSkin, currentTheme, skinContent, composer, 0);
        return Unit.INSTANCE;
    }
}
