/*
 * Holds the calculator's screen composables and the tables they read, plus an abstract provider
 * base whose supports and provide pair answers modifier-local keys. MainScreen remembers the
 * calculator state, the selected tab, two open flags and the typed text. It then composes the top
 * row, then either HistoryPanel or the tab row with the chosen tab (Display, TypingToggle, and
 * either a text field or the keypad), and SheetScreen while its flag is true. Each composable
 * folds its arguments' change bits into a dirty mask, skips when all of them are unchanged, and
 * leaves its scope a restart block holding the same arguments.
 */
package app.compose.render;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.R;
import app.calc.ErrorReason;
import app.calc.EvaluationResult;
import app.calc.NumberFormatter;
import app.calc.Ok;
import app.calc.history.ExpressionEvaluator;
import app.calc.ui.ButtonAction;
import app.calc.ui.ButtonRowContent;
import app.calc.ui.CalculatorKey;
import app.calc.ui.CalculatorState;
import app.calc.ui.ContentLambda;
import app.calc.ui.CopyAction;
import app.calc.ui.FlagSetter;
import app.calc.ui.GraphZoomAction;
import app.calc.ui.InitialValueFactory;
import app.calc.ui.KeyActionHandler;
import app.calc.ui.KeyKind;
import app.calc.ui.LayoutLambda;
import app.calc.ui.ModalSheetContent;
import app.calc.ui.PreviewLambda;
import app.calc.ui.ScreenAction;
import app.calc.ui.ScreenLambda;
import app.calc.ui.SectionLambda;
import app.calc.ui.SheetComposables;
import app.calc.ui.SheetLambdas;
import app.calc.ui.SlotLambda;
import app.calc.ui.StateSetter;
import app.calc.ui.TextLayoutLambda;
import app.calc.ui.TextOrListHandler;
import app.compose.resources.ComposeResources;
import app.confetti.SheetItem;
import app.confetti.SheetSubItem;
import clipboard.PlatformClipboard;
import font.TextWeight;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lambdas.ComposableLambdas;
import layout.SpacerKt;
import layout.RowScopeInstance;
import layouts.Arrangements;
import layouts.ColumnPolicies;
import layouts.RowPolicies;
import layouts.VerticalSpacing;
import material.AppTypography;
import material.ColorScheme;
import material.LocalAppTypography;
import material.SheetComposable;
import material.SurfaceComposable;
import material.TextComposable;
import material.TextFieldComposable;
import material.ThemeSurface;
import runtime.Composer;
import runtime.ComposerHelper;
import runtime.ComposerLocals;
import runtime.IntHolder;
import runtime.MutableState;
import runtime.ScopeUpdate;
import screens.ComposableFactory;
import shapes.ShapeFactory;
import ui.Alignments;
import ui.Clickable;
import ui.Modifier;
import ui.ModifierCompanion;
import widgets.Widgets;
import app.modifier.ModifierLocalKey;

/**
 * Base of the modifier-local providers (supports/provide) and home of the app's static checks and
 * composables.
 */
public abstract class ButtonKt {
    /** True when this provider has a value for key. */
    public abstract boolean supports(ModifierLocalKey key);

    /** The value for key; callers ask supports first. */
    public abstract Object provide(ModifierLocalKey key);

    /** A failed argument check: always throws IllegalArgumentException(message). */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check: always throws IllegalStateException(message). */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** The keypad: KeyActionHandler n as code n, ButtonAction n as code 100 + n; five keys a row. */
    public static final int[][] keypadCodes = {
        {0, 106, 108, 1, 16}, {105, 107, 109, 3, 5}, {2, 4, 6, 7, 8}, {103, 104, 11, 22, 9},
        {12, 13, 14, 15, 21}, {17, 18, 19, 20, 10}, {23, 24, 25, 26, 27}, {100, 28, 29, 101, 102}
    };

    /** Key labels in keypadCodes order (code 0 shows the angle mode instead). */
    public static final String[][] keypadLabels = {
        {"DEG", "sin", "cos", "tan", "C"}, {"asin", "acos", "atan", "ln", "log"}, {"exp", "10^x", "√", "x²", "^"},
        {"π", "e", "(", ")", "!"}, {"7", "8", "9", "÷", "⌫"}, {"4", "5", "6", "×", "%"}, {"1", "2", "3", "−", "ans"},
        {"±", "0", ".", "+", "="}
    };

    /** The tab labels: Calculator, Graph, Line, Circle. */
    public static final int[] tabLabels = {R.string.tab_calculator, R.string.tab_graph, R.string.tab_line, R.string.tab_circle};

    /** The display's text for each ErrorReason, by ordinal. */
    public static final int[] reasonTexts = {R.string.err_syntax, R.string.err_domain, R.string.err_divide, R.string.err_nan};

    /** The kind (colour) of the key with the given code. */
    public static final KeyKind keyKind(int code) {
        // The listed cases pick the special keys; every other code falls to the range test.
        // Example: 28 (the "0" key) is not listed and lies in 12..29, so it is DIGIT. 106 ("sin")
        // is outside that range, so it is FUNC. 26 ("−") is listed, so it is OP.
        switch (code) {
            case 0:
                return KeyKind.ANGLE;
            case 16:
                return KeyKind.CLEAR;
            case 21:
                return KeyKind.BACK;
            case 102:
                return KeyKind.EQUALS;
            case 27:
            case 103:
            case 104:
                return KeyKind.CONST;
            case 8:
            case 9:
            case 10:
            case 11:
            case 15:
            case 20:
            case 22:
            case 26:
            case 100:
            case 101:
                return KeyKind.OP;
            default:
                return (code >= 12 && code <= 29) ? KeyKind.DIGIT : KeyKind.FUNC;
        }
    }

    /**
     * The root screen: the top row (title, History, Theme), then the history panel while it is open,
     * else the tab row (Calculator, Graph, Line, Circle) and the selected tab; the sheet while open.
     */
    public static void MainScreen(SheetItem theme, Function1 onTheme, SheetSubItem skin, Function1 onSkin, ExpressionEvaluator history, Composer composer, int changed) {
        // Each argument owns a three-bit slot of changed: theme 6, onTheme 48, skin 384, onSkin
        // 3072, history 24576. When the caller left a slot at zero, the composer's comparison sets
        // its high bit (changed) or low bit (same). theme and skin are compared by equality, the
        // other three by instance.
        composer.startRestartGroup(-1029847513);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(theme) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onTheme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(skin) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSkin) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(history) ? 16384 : 8192;
        }
        // 9362 is the five same bits (2+16+128+1024+8192). Mask 9363 adds the value-1 bit, so the
        // body is skipped only when every argument is reported the same, that bit is clear, and
        // the composer is skipping.
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The calculator state, the tab, the two open flags and the typed text are remembered
            // once per composition, in this order.
            composer.startReplaceGroup(-1029830051);
            Object state = composer.rememberedValue();
            if (state == ComposerLocals.empty) {
                state = new CalculatorState(history);
                composer.updateRememberedValue(state);
            }
            Object tab = composer.rememberedValue();
            if (tab == ComposerLocals.empty) {
                // The tab holder comes from InitialValueFactory kind 0. The switch below shows
                // values 0 to 2 by case and any other value as the circle screen.
                tab = new InitialValueFactory(0).invoke();
                composer.updateRememberedValue(tab);
            }
            Object historyOpen = composer.rememberedValue();
            if (historyOpen == ComposerLocals.empty) {
                // Both flags start false, so the panel and the sheet are closed on the first
                // composition.
                historyOpen = ComposerHelper.mutableStateOf(Boolean.FALSE, ComposerHelper.structuralEqualityPolicy);
                composer.updateRememberedValue(historyOpen);
            }
            Object sheetOpen = composer.rememberedValue();
            if (sheetOpen == ComposerLocals.empty) {
                sheetOpen = ComposerHelper.mutableStateOf(Boolean.FALSE, ComposerHelper.structuralEqualityPolicy);
                composer.updateRememberedValue(sheetOpen);
            }
            Object typed = composer.rememberedValue();
            if (typed == ComposerLocals.empty) {
                // Remembered here rather than in the typing branch, so the typed text survives
                // toggling typing mode off and on. Only Submit's ScreenAction kind 1 empties it.
                typed = ComposerHelper.mutableStateOf("", ComposerHelper.structuralEqualityPolicy);
                composer.updateRememberedValue(typed);
            }
            composer.end(false);
            CalculatorState calculatorState = (CalculatorState) state;
            MutableState historyFlag = (MutableState) historyOpen;
            MutableState sheetFlag = (MutableState) sheetOpen;
            // The screen sits on a translucent surface card, so its text stays readable over any
            // skin's backdrop, which shows around the card.
            Modifier card = androidx.compose.foundation.BackgroundKt.background(PaddingKt.padding(SizeKt.fillMaxSize, 8), graphics.ColorUtils.withAlpha(0.9f, ThemeSurface.colors(composer).surface), ShapeFactory.rounded(16));
            ComposableFactory.startLayout(ColumnPolicies.create(Arrangements.top, composer, 0), PaddingKt.padding(card, 12), composer);
            // The top row's buttons open the panel and the sheet (FlagSetter kinds 2 and 3 set true).
            Function0[] openActions = {new FlagSetter(historyFlag, 2), new FlagSetter(sheetFlag, 3)};
            // The two open actions reach ButtonRowContent kind 0 through the localTopActions
            // local, which it is composed inside, rather than as arguments.
            ComposerHelper.provide(ComposableFactory.localTopActions.provides(openActions), ComposableLambdas.create(-1029794477, new ButtonRowContent(SizeKt.fillMaxWidth, 0), composer), composer, 0);
            // While the history flag is true, the panel takes the place of both the tab row and
            // the tab content.
            if (((Boolean) historyFlag.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1029780219);
                // Picking an entry appends it to the expression and closes the panel; Clear empties
                // the stored history.
                HistoryPanel(history, new FlagSetter(historyFlag, 0), new TextOrListHandler(calculatorState, 0, historyFlag), new GraphZoomAction(2, history), composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1029771460);
                IntHolder selectedTab = (IntHolder) tab;
                ComposableFactory.startLayout(RowPolicies.create(new VerticalSpacing(6), Alignments.centerVertically, composer, 54), PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth, 0.0f, 8, 0.0f, 8, 5), composer);
                for (int i = 0; i < tabLabels.length; i++) {
                    // Chip i is selected when the holder equals i, and its ScreenAction kind 0
                    // stores i in the holder. Each chip takes an equal weight of the row.
                    LabelButton(ComposeResources.stringResource(tabLabels[i], composer), selectedTab.get() == i, new ScreenAction(0, selectedTab, Integer.valueOf(i)), RowScopeInstance.weight(RowScopeInstance.instance, ModifierCompanion.instance), composer, 0);
                }
                composer.end(true);
                // Each tab has its own group key, so switching tabs replaces the group.
                switch (selectedTab.get()) {
                    case 0:
                        composer.startReplaceGroup(-1029744912);
                        Display(calculatorState, SizeKt.fillMaxWidth, composer, 0);
                        // The toggle's click runs ButtonAction kind 10 on the state; getTyping
                        // then chooses between the text field and the keypad.
                        TypingToggle(calculatorState, new ButtonAction(calculatorState, 10), composer, 0);
                        if (calculatorState.getTyping()) {
                            composer.startReplaceGroup(-1029731387);
                            MutableState typedText = (MutableState) typed;
                            ComposableFactory.startLayout(RowPolicies.create(new VerticalSpacing(8), Alignments.centerVertically, composer, 54), SizeKt.fillMaxWidth, composer);
                            TextFieldComposable.textField((String) typedText.getValue(), new StateSetter(0, typedText), RowScopeInstance.weight(RowScopeInstance.instance, ModifierCompanion.instance), true, false, null, SheetComposables.typingFieldLabel, SheetComposables.typingPlaceholder, null, null, null, null, null, false, null, null, null, true, 1, 1, null, null, null, composer, 0, 0, 0, 8220536);
                            // Submit feeds the text to TextOrListHandler kind 0, which ends typing mode.
                            ThemeSurface.iconButton(new ScreenAction(1, typedText, new TextOrListHandler(calculatorState, 0, calculatorState.typing)), null, true, null, null, SheetComposables.submitText, composer, 196608, 30);
                            // startLayout pairs with end(true) and startReplaceGroup with
                            // end(false). Here the field's row closes first, then the typing
                            // group; a missing or swapped call breaks the group nesting.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1029712554);
                            // Rows and columns walk keypadCodes and keypadLabels together, so both
                            // tables must keep the same shape: eight rows of five.
                            for (int row = 0; row < keypadCodes.length; row++) {
                                ComposableFactory.startLayout(RowPolicies.create(new VerticalSpacing(6), Alignments.centerVertically, composer, 54), PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth, 0.0f, 6, 0.0f, 0.0f, 13), composer);
                                for (int col = 0; col < keypadCodes[row].length; col++) {
                                    int code = keypadCodes[row][col];
                                    // Code 0's table label is not used. The key shows the current
                                    // angle mode's name, so it always reflects the mode in force.
                                    String label = code == 0 ? calculatorState.getAngleMode().name() : keypadLabels[row][col];
                                    // Codes of 100 and up become ButtonAction of code minus 100;
                                    // lower codes go to KeyActionHandler unchanged. Example: 102
                                    // (the "=" key) becomes ButtonAction kind 2, and 16 ("C")
                                    // becomes KeyActionHandler 16.
                                    Function0 onClick = code >= 100 ? new ButtonAction(calculatorState, code - 100) : new KeyActionHandler(calculatorState, code);
                                    CalculatorKeyButton(new CalculatorKey(label, keyKind(code), onClick), RowScopeInstance.weight(RowScopeInstance.instance, ModifierCompanion.instance), composer, 0);
                                }
                                composer.end(true);
                            }
                            composer.end(false);
                        }
                        composer.end(false);
                        break;
                    case 1:
                        composer.startReplaceGroup(-1029690023);
                        // The graph tab receives only the angle mode from the calculator state.
                        ComposeRenderUtils.graphPanel(calculatorState.getAngleMode(), ModifierCompanion.instance, composer, 0);
                        composer.end(false);
                        break;
                    case 2:
                        composer.startReplaceGroup(-1029683311);
                        // The line and circle tabs get nothing from the calculator state, only a
                        // changed value of 0 and the composer.
                        ComposableFactory.LineScreen(0, composer);
                        composer.end(false);
                        break;
                    default:
                        composer.startReplaceGroup(-1029677102);
                        ComposableFactory.CircleScreen(0, composer);
                        composer.end(false);
                        break;
                }
                composer.end(false);
            }
            // This group sits outside the panel and tab branches, so the sheet can be open over
            // either. FlagSetter kind 1 on the sheet flag is its dismiss action.
            composer.startReplaceGroup(-1029660985);
            if (((Boolean) sheetFlag.getValue()).booleanValue()) {
                SheetScreen(skin, theme, onTheme, onSkin, new FlagSetter(sheetFlag, 1), composer, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup may give null, in which case no restart block is stored. Otherwise the
        // scope keeps a ScreenLambda with the same five arguments and the original changed, to
        // rerun MainScreen with them.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenLambda(theme, onTheme, skin, onSkin, history, changed);
        }
    }

    /** The appearance sheet: ModalSheetContent (theme chips, skins) and a Done button. */
    public static void SheetScreen(SheetSubItem skin, SheetItem theme, Function1 onTheme, Function1 onSkin, Function0 onDismiss, Composer composer, int changed) {
        // The slots are skin 6, theme 48, onTheme 384, onSkin 3072 and onDismiss 24576. skin and
        // theme are compared by equality, the callbacks by instance, and the same 9362 test
        // decides the skip.
        composer.startRestartGroup(1283760934);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(skin) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(theme) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onTheme) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSkin) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A new ModalSheetContent is built on every run that is not skipped. SheetLambdas kind
            // 17 draws it and then the Done button, and onDismiss goes both to ModalBottomSheet
            // and to that button.
            ModalSheetContent content = new ModalSheetContent(theme, onTheme, skin, onSkin);
            SheetComposable.ModalBottomSheet(onDismiss, ComposableLambdas.create(1283775012, new SheetLambdas(content, onDismiss), composer), composer, 0);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The same ScreenLambda class serves as the restart block here, holding the sheet's
            // arguments in this function's order.
            scope.block = new ScreenLambda(skin, theme, onTheme, onSkin, onDismiss, changed);
        }
    }

    /** The history panel: title, Clear and Close, then the entries newest first (or a note). */
    public static void HistoryPanel(ExpressionEvaluator history, Function0 onClose, Function1 onPick, Function0 onClear, Composer composer, int changed) {
        // All four arguments are compared by instance. 1170 is their same bits (2+16+128+1024),
        // and mask 1171 adds the value-1 bit.
        composer.startRestartGroup(-538311372);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(history) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onPick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClear) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposableFactory.startLayout(ColumnPolicies.create(Arrangements.top, composer, 0), PaddingKt.paddingWithDefaults(SizeKt.fillMaxWidth, 0.0f, 8, 1), composer);
            ComposableFactory.startLayout(RowPolicies.create(Arrangements.start, Alignments.centerVertically, composer, 48), SizeKt.fillMaxWidth, composer);
            SheetComposables.historyText.invoke(composer, Integer.valueOf(0));
            // The weighted spacer takes the row's free width, pushing Clear and Close to the end
            // after the title.
            SpacerKt.spacer(composer, RowScopeInstance.weight(RowScopeInstance.instance, ModifierCompanion.instance));
            ThemeSurface.iconButton(onClear, null, true, null, null, SheetComposables.clearText, composer, 196608, 30);
            ThemeSurface.iconButton(onClose, null, true, null, null, SheetComposables.closeText, composer, 196608, 30);
            composer.end(true);
            // The entries are read from the store on every pass, so a save or a clear shows at once.
            List entries = history.entries();
            // An empty list shows the note. Otherwise the lazy column is given TextOrListHandler
            // kind 1 holding this pass's entries and onPick.
            if (entries.isEmpty()) {
                composer.startReplaceGroup(-538280417);
                SheetComposables.emptyHistoryText.invoke(composer, Integer.valueOf(0));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-538275560);
                Widgets.lazyColumn(SizeKt.fillMaxWidth, null, null, false, null, true, 0, null, null, null, null, new TextOrListHandler(entries, 1, onPick), composer, 0, 0);
                composer.end(false);
            }
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LayoutLambda(history, onClose, onPick, onClear, changed);
        }
    }

    /** A selectable chip showing label (SectionLambda kind 0): a theme chip or a tab. */
    public static void LabelButton(String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-97421265);
        int dirty = changed;
        // label and selected (boxed) are compared by equality, onClick by instance, and modifier
        // by equality; the skip uses the same 1170 test as HistoryPanel.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(Boolean.valueOf(selected)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colors = ThemeSurface.colors(composer);
            // A selected chip uses secondaryContainer, any other uses surface. Clickable.selected
            // wraps the clickable modifier and carries the same flag.
            long color = selected ? colors.secondaryContainer : colors.surface;
            Modifier chip = Clickable.selected(Clickable.clickable(modifier, onClick), selected);
            SurfaceComposable.Surface(chip, ShapeFactory.rounded(8), color, 0L, 0.0f, ComposableLambdas.create(-97398702, new SectionLambda(selected, label), composer), composer, 0, 120);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // SkinCard uses the same ContentLambda class with 0 as the last argument; 1 is passed
            // here.
            scope.block = new ContentLambda(label, selected, onClick, modifier, changed, 1);
        }
    }

    /** A selectable skin card (SectionLambda kind 1: dot, name, check when selected). */
    public static void SkinCard(SheetSubItem skin, boolean selected, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1675320741);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(skin) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(Boolean.valueOf(selected)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colors = ThemeSurface.colors(composer);
            // An unselected skin card uses surfaceVariant, where an unselected chip uses surface;
            // both use secondaryContainer when selected.
            long color = selected ? colors.secondaryContainer : colors.surfaceVariant;
            Modifier card = Clickable.selected(Clickable.clickable(modifier, onClick), selected);
            SurfaceComposable.Surface(card, ShapeFactory.rounded(12), color, 0L, 0.0f, ComposableLambdas.create(1675343304, new SectionLambda(skin, selected), composer), composer, 0, 120);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda(skin, selected, onClick, modifier, changed, 0);
        }
    }

    /** A keypad key: a clickable surface coloured by its KeyKind, the label drawn by TextLayoutLambda. */
    public static void CalculatorKeyButton(CalculatorKey key, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(655117962);
        int dirty = changed;
        // key and modifier are both compared by equality. 18 is their two same bits, and mask 19
        // adds the value-1 bit.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(key) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colors = ThemeSurface.colors(composer);
            // The background stays surfaceVariant except for DIGIT (surface) and EQUALS (primary).
            // The weight stays null except for OP and EQUALS. Every branch sets color, and FUNC
            // and CONST both fall to accent.
            long background = colors.surfaceVariant;
            long color;
            TextWeight weight = null;
            switch (key.kind) {
                case DIGIT:
                    background = colors.surface;
                    color = colors.onSurface;
                    break;
                case OP:
                    color = colors.primary;
                    weight = TextWeight.strong;
                    break;
                case EQUALS:
                    background = colors.primary;
                    color = colors.onPrimary;
                    weight = TextWeight.strong;
                    break;
                case CLEAR:
                case BACK:
                    color = colors.error;
                    break;
                case ANGLE:
                    color = colors.tertiary;
                    break;
                default:
                    color = colors.accent;
                    break;
            }
            // The 48 height is applied before clickable, so the whole 48-high key takes taps. The
            // width comes from the weight modifier passed in.
            Modifier button = Clickable.clickable(SizeKt.height(modifier, 48), key.onClick);
            SurfaceComposable.Surface(button, ShapeFactory.rounded(12), background, 0L, 0.0f, ComposableLambdas.create(655140031, new TextLayoutLambda(key, color, weight), composer), composer, 0, 120);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // SlotLambda takes changed first and a kind second: kind 0 here, 1 in TypingToggle and
            // 2 in Display.
            scope.block = new SlotLambda(changed, 0, key, modifier);
        }
    }

    /** The typing-mode toggle: shows PreviewLambda kind 0 (the typing label), selected while typing. */
    public static void TypingToggle(CalculatorState state, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1820473321);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The toggle is marked selected while the state is typing; the label inside comes from
            // PreviewLambda kind 0.
            Modifier toggle = Clickable.selected(ModifierCompanion.instance, state.getTyping());
            ThemeSurface.iconButton(onClick, toggle, true, null, null, ComposableLambdas.create(-1820459866, new PreviewLambda(0, state), composer), composer, 196608, 30);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SlotLambda(changed, 1, state, onClick);
        }
    }

    /**
     * The display: the expression, then the shown result, else the live preview ("= value"), else
     * the error's reason; and the Copy button (CopyAction kind 0 on the clipboard).
     */
    public static void Display(CalculatorState state, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1183329455);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(state) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorScheme colors = ThemeSurface.colors(composer);
            AppTypography typography = (AppTypography) composer.consume(LocalAppTypography.local);
            ComposableFactory.startLayout(ColumnPolicies.create(Arrangements.top, composer, 0), PaddingKt.padding(modifier, 8), composer);
            String expression = state.getExpression();
            // An empty expression is shown as "0".
            TextComposable.Text(expression.length() == 0 ? "0" : expression, null, colors.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.headerStyle, composer, 0, 0, 65528);
            // The preview is evaluated on every pass that is not skipped. A shown result wins even
            // over an Ok preview; a stored reason shows only when the preview is not Ok.
            EvaluationResult preview = state.evaluate();
            ErrorReason reason = (ErrorReason) state.result.getValue();
            if (state.getResultShown()) {
                composer.startReplaceGroup(-1183290181);
                TextComposable.Text((String) state.pendingOperand.getValue(), null, colors.primary, 0L, null, TextWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.headerStyle, composer, 0, 0, 65496);
                composer.end(false);
            } else if (preview instanceof Ok) {
                composer.startReplaceGroup(-1183281790);
                TextComposable.Text("= " + NumberFormatter.formatNumber(((Ok) preview).value), null, colors.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528);
                composer.end(false);
            } else if (reason != null) {
                composer.startReplaceGroup(-1183273355);
                // reasonTexts is indexed by the reason's ordinal, so its order must follow
                // ErrorReason's declaration order, and an ordinal of 4 or more would throw.
                TextComposable.Text(ComposeResources.stringResource(reasonTexts[reason.ordinal()], composer), null, colors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65528);
                composer.end(false);
            } else {
                // The empty group keeps this no-text case apart from the three text branches, so
                // moving between any two of them replaces the group.
                composer.startReplaceGroup(-1183266080);
                composer.end(false);
            }
            // The clipboard is read from its composition local and given, with the state, to
            // CopyAction kind 0 as the Copy button's click.
            PlatformClipboard clipboard = (PlatformClipboard) composer.consume(PlatformClipboard.local);
            ThemeSurface.iconButton(new CopyAction(state, 0, clipboard), null, true, null, null, SheetComposables.copyText, composer, 196608, 30);
            composer.end(true);
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SlotLambda(changed, 2, state, modifier);
        }
    }
}
