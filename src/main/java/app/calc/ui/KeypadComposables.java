package app.calc.ui;

import lambdas.ComposableLambda;

/**
 * Composable lambdas, each wrapped with its fixed group key.
 */
public abstract class KeypadComposables {
    public static final ComposableLambda keypadSlot0;
    public static final ComposableLambda keypadSlot1;
    public static final ComposableLambda keypadSlot2;
    public static final ComposableLambda keypadSlot3;
    public static final ComposableLambda keypadSlot4;
    public static final ComposableLambda keypadSlot5;

    static {
        // These slots are built once at class initialization. Each number is the slot's fixed
        // group key. All six keys differ, and each key stays with its slot if the list is
        // reordered.
        SheetLambdas sheetLambdas = SheetLambdas.keypadSlot0Body;
        keypadSlot0 = new ComposableLambda(-2103466440, false, sheetLambdas);
        SheetLambdas sheetLambdas2 = SheetLambdas.keypadSlot1Body;
        keypadSlot1 = new ComposableLambda(1329196695, false, sheetLambdas2);
        SheetLambdas sheetLambdas3 = SheetLambdas.keypadSlot2Body;
        keypadSlot2 = new ComposableLambda(-1243865851, false, sheetLambdas3);
        SheetLambdas sheetLambdas4 = SheetLambdas.keypadSlot3Body;
        keypadSlot3 = new ComposableLambda(1489779551, false, sheetLambdas4);
        SheetLambdas sheetLambdas5 = SheetLambdas.keypadSlot4Body;
        keypadSlot4 = new ComposableLambda(-53406506, false, sheetLambdas5);
        SheetLambdas sheetLambdas6 = SheetLambdas.keypadSlot5Body;
        keypadSlot5 = new ComposableLambda(-1749429865, false, sheetLambdas6);
    }
}
