/*
 * Holds nine composable lambdas that are built once, when the class is first initialised, and then
 * shared by every composition that reads them. Each one is made by composableLambdaInstance from a
 * fixed integer key, the flag false (untracked) and a body object. The body objects come from one
 * context-menu class with indices 17 to 25, used once each and in field order.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** 缓存的可组合 lambda 实例。 */
public abstract class ControlLambdas {
    /**
     * The integer is the key Compose records for this lambda's group. Every field in this class
     * passes a different key together with a different body index.
     */
    public static final ComposableLambda contentOne = ComposableLambdaKt.composableLambdaInstance(-1257989369, false,
            new androidx.compose.foundation.contextmenu.b_2(17));
    public static final ComposableLambda contentTwo = ComposableLambdaKt.composableLambdaInstance(-1165632980, false,
            new androidx.compose.foundation.contextmenu.b_2(18));
    public static final ComposableLambda contentThree = ComposableLambdaKt.composableLambdaInstance(-471662050, false,
            new androidx.compose.foundation.contextmenu.b_2(19));
    public static final ComposableLambda contentFour = ComposableLambdaKt.composableLambdaInstance(770986119, false,
            new androidx.compose.foundation.contextmenu.b_2(20));
    public static final ComposableLambda contentFive = ComposableLambdaKt.composableLambdaInstance(-317357131, false,
            new androidx.compose.foundation.contextmenu.b_2(21));
    public static final ComposableLambda contentSix = ComposableLambdaKt.composableLambdaInstance(804385320, false,
            new androidx.compose.foundation.contextmenu.b_2(22));
    public static final ComposableLambda contentSeven = ComposableLambdaKt.composableLambdaInstance(-1165286913, false,
            new androidx.compose.foundation.contextmenu.b_2(23));
    public static final ComposableLambda contentEight = ComposableLambdaKt.composableLambdaInstance(1689856996, false,
            new androidx.compose.foundation.contextmenu.b_2(24));
    public static final ComposableLambda contentNine = ComposableLambdaKt.composableLambdaInstance(270532965, false,
            new androidx.compose.foundation.contextmenu.b_2(25));
}
