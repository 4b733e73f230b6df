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
        SheetLambdas sheetLambdas = SheetLambdas.contentSlot0Body;
        contentSlot0 = new ComposableLambda(-1489902545, false, sheetLambdas);
        SheetLambdas sheetLambdas2 = SheetLambdas.contentSlot1Body;
        contentSlot1 = new ComposableLambda(866656989, false, sheetLambdas2);
        SheetLambdas sheetLambdas3 = SheetLambdas.contentSlot2Body;
        contentSlot2 = new ComposableLambda(-1547187002, false, sheetLambdas3);
        SheetLambdas sheetLambdas4 = SheetLambdas.contentSlot3Body;
        contentSlot3 = new ComposableLambda(-2087030594, false, sheetLambdas4);
        SheetLambdas sheetLambdas5 = SheetLambdas.contentSlot4Body;
        contentSlot4 = new ComposableLambda(384513537, false, sheetLambdas5);
        SheetLambdas sheetLambdas6 = SheetLambdas.contentSlot5Body;
        contentSlot5 = new ComposableLambda(-2015305689, false, sheetLambdas6);
        SheetLambdas sheetLambdas7 = SheetLambdas.contentSlot6Body;
        contentSlot6 = new ComposableLambda(-1978310486, false, sheetLambdas7);
        SheetLambdas sheetLambdas8 = SheetLambdas.contentSlot7Body;
        contentSlot7 = new ComposableLambda(2143634310, false, sheetLambdas8);
        SheetLambdas sheetLambdas9 = SheetLambdas.contentSlot8Body;
        contentSlot8 = new ComposableLambda(-2114337783, false, sheetLambdas9);
        SheetLambdas sheetLambdas10 = SheetLambdas.contentSlot9Body;
        contentSlot9 = new ComposableLambda(184058335, false, sheetLambdas10);
        SheetLambdas sheetLambdas11 = SheetLambdas.contentSlot10Body;
        contentSlot10 = new ComposableLambda(-1364889973, false, sheetLambdas11);
    }
}
