/*
 * Holds six ComposableLambda slots, each filled once when the class is initialized and never
 * reassigned, so every caller shares the same instances.
 */
package app.calc.ui;

import lambdas.ComposableLambda;

/**
 * Composable lambdas, each wrapped with its fixed group key.
 */
public abstract class KeypadComposables {
    public static final ComposableLambda graphFieldLabel;
    public static final ComposableLambda graphPlaceholder;
    public static final ComposableLambda graphSupportText;
    public static final ComposableLambda zoomOutText;
    public static final ComposableLambda zoomInText;
    public static final ComposableLambda resetText;

    static {
        // Each slot pairs its own distinct integer key with its body from SheetLambdas. The second
        // argument is false for all six, and each key must stay with its slot.
        graphFieldLabel = new ComposableLambda(-2103466440, false, SheetLambdas.graphFieldLabelBody);
        graphPlaceholder = new ComposableLambda(1329196695, false, SheetLambdas.graphPlaceholderBody);
        graphSupportText = new ComposableLambda(-1243865851, false, SheetLambdas.graphSupportTextBody);
        zoomOutText = new ComposableLambda(1489779551, false, SheetLambdas.zoomOutTextBody);
        zoomInText = new ComposableLambda(-53406506, false, SheetLambdas.zoomInTextBody);
        resetText = new ComposableLambda(-1749429865, false, SheetLambdas.resetTextBody);
    }
}
