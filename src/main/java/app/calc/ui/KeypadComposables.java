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
        SheetLambdas slot0Body = SheetLambdas.keypadSlot0Body;
        keypadSlot0 = new ComposableLambda(-2103466440, false, slot0Body);
        SheetLambdas slot1Body = SheetLambdas.keypadSlot1Body;
        keypadSlot1 = new ComposableLambda(1329196695, false, slot1Body);
        SheetLambdas slot2Body = SheetLambdas.keypadSlot2Body;
        keypadSlot2 = new ComposableLambda(-1243865851, false, slot2Body);
        SheetLambdas slot3Body = SheetLambdas.keypadSlot3Body;
        keypadSlot3 = new ComposableLambda(1489779551, false, slot3Body);
        SheetLambdas slot4Body = SheetLambdas.keypadSlot4Body;
        keypadSlot4 = new ComposableLambda(-53406506, false, slot4Body);
        SheetLambdas slot5Body = SheetLambdas.keypadSlot5Body;
        keypadSlot5 = new ComposableLambda(-1749429865, false, slot5Body);
    }
}
