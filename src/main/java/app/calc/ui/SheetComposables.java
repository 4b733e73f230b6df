package app.calc.ui;

import lambdas.ComposableLambda;

/**
 * Holds eleven content slots, built once when the class is initialized.
 */
public abstract class SheetComposables {
    public static final ComposableLambda titleText;
    public static final ComposableLambda historyText;
    public static final ComposableLambda doneText;
    public static final ComposableLambda themeText;
    public static final ComposableLambda copyText;
    public static final ComposableLambda submitText;
    public static final ComposableLambda typingFieldLabel;
    public static final ComposableLambda typingPlaceholder;
    public static final ComposableLambda clearText;
    public static final ComposableLambda closeText;
    public static final ComposableLambda emptyHistoryText;

    static {
        // Each number is that slot's fixed group key and stays with its slot; all the keys here
        // are distinct. The slots are independent, so the order of these assignments does not
        // matter, even though doneText is declared third.
        titleText = new ComposableLambda(-1489902545, false, SheetLambdas.titleTextBody);
        historyText = new ComposableLambda(866656989, false, SheetLambdas.historyTextBody);
        themeText = new ComposableLambda(-1547187002, false, SheetLambdas.themeTextBody);
        copyText = new ComposableLambda(-2087030594, false, SheetLambdas.copyTextBody);
        submitText = new ComposableLambda(384513537, false, SheetLambdas.submitTextBody);
        typingFieldLabel = new ComposableLambda(-2015305689, false, SheetLambdas.typingFieldLabelBody);
        typingPlaceholder = new ComposableLambda(-1978310486, false, SheetLambdas.typingPlaceholderBody);
        clearText = new ComposableLambda(2143634310, false, SheetLambdas.clearTextBody);
        closeText = new ComposableLambda(-2114337783, false, SheetLambdas.closeTextBody);
        emptyHistoryText = new ComposableLambda(184058335, false, SheetLambdas.emptyHistoryTextBody);
        doneText = new ComposableLambda(-1364889973, false, SheetLambdas.doneTextBody);
    }
}
