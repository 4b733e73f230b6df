package app.calc.ui;

/**
 * Composable lambdas, each wrapped with its fixed group key.
 */
public abstract class KeypadComposables {
    public static final P.a_2 keypadSlot0;
    public static final P.a_2 keypadSlot1;
    public static final P.a_2 keypadSlot2;
    public static final P.a_2 keypadSlot3;
    public static final P.a_2 keypadSlot4;
    public static final P.a_2 keypadSlot5;

    static {
        // These slots are built once at class initialization. Each number is the slot's fixed
        // group key. All six keys differ, and each key stays with its slot if the list is
        // reordered.
        SheetLambdas sheetLambdas = SheetLambdas.keypadSlot0Body;
        keypadSlot0 = new P.a_2(-2103466440, false, sheetLambdas);
        SheetLambdas sheetLambdas2 = SheetLambdas.keypadSlot1Body;
        keypadSlot1 = new P.a_2(1329196695, false, sheetLambdas2);
        SheetLambdas sheetLambdas3 = SheetLambdas.keypadSlot2Body;
        keypadSlot2 = new P.a_2(-1243865851, false, sheetLambdas3);
        SheetLambdas sheetLambdas4 = SheetLambdas.keypadSlot3Body;
        keypadSlot3 = new P.a_2(1489779551, false, sheetLambdas4);
        SheetLambdas sheetLambdas5 = SheetLambdas.keypadSlot4Body;
        keypadSlot4 = new P.a_2(-53406506, false, sheetLambdas5);
        SheetLambdas sheetLambdas6 = SheetLambdas.keypadSlot5Body;
        keypadSlot5 = new P.a_2(-1749429865, false, sheetLambdas6);
    }
}
