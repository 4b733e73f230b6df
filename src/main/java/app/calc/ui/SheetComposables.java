package app.calc.ui;

import lambdas.ComposableLambda;

/**
 * Holds eleven content slots, built once when the class is initialized.
 */
public abstract class SheetComposables {
    public static final ComposableLambda contentSlot0;
    public static final ComposableLambda contentSlot1;
    public static final ComposableLambda contentSlot10;
    public static final ComposableLambda contentSlot2;
    public static final ComposableLambda contentSlot3;
    public static final ComposableLambda contentSlot4;
    public static final ComposableLambda contentSlot5;
    public static final ComposableLambda contentSlot6;
    public static final ComposableLambda contentSlot7;
    public static final ComposableLambda contentSlot8;
    public static final ComposableLambda contentSlot9;

    static {
        // Each number is that slot's fixed group key and stays with its slot; all the keys here
        // are distinct. The slots are independent, so the order of these assignments does not
        // matter, even though contentSlot10 is declared third.
        SheetLambdas slot0Body = SheetLambdas.contentSlot0Body;
        contentSlot0 = new ComposableLambda(-1489902545, false, slot0Body);
        SheetLambdas slot1Body = SheetLambdas.contentSlot1Body;
        contentSlot1 = new ComposableLambda(866656989, false, slot1Body);
        SheetLambdas slot2Body = SheetLambdas.contentSlot2Body;
        contentSlot2 = new ComposableLambda(-1547187002, false, slot2Body);
        SheetLambdas slot3Body = SheetLambdas.contentSlot3Body;
        contentSlot3 = new ComposableLambda(-2087030594, false, slot3Body);
        SheetLambdas slot4Body = SheetLambdas.contentSlot4Body;
        contentSlot4 = new ComposableLambda(384513537, false, slot4Body);
        SheetLambdas slot5Body = SheetLambdas.contentSlot5Body;
        contentSlot5 = new ComposableLambda(-2015305689, false, slot5Body);
        SheetLambdas slot6Body = SheetLambdas.contentSlot6Body;
        contentSlot6 = new ComposableLambda(-1978310486, false, slot6Body);
        SheetLambdas slot7Body = SheetLambdas.contentSlot7Body;
        contentSlot7 = new ComposableLambda(2143634310, false, slot7Body);
        SheetLambdas slot8Body = SheetLambdas.contentSlot8Body;
        contentSlot8 = new ComposableLambda(-2114337783, false, slot8Body);
        SheetLambdas slot9Body = SheetLambdas.contentSlot9Body;
        contentSlot9 = new ComposableLambda(184058335, false, slot9Body);
        SheetLambdas slot10Body = SheetLambdas.contentSlot10Body;
        contentSlot10 = new ComposableLambda(-1364889973, false, slot10Body);
    }
}
