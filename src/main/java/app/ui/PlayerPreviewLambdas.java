/*
 * Four composable lambdas built once at class initialisation, each pairing a fixed key with a body
 * index and the untracked flag false.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// 缓存的可组合 lambda 实例

public abstract class PlayerPreviewLambdas {

    /**
     * Indices follow field order: contentOne uses 13 and contentFour uses 16.
     */
    public static final ComposableLambda contentOne = ComposableLambdaKt.composableLambdaInstance(1974559102, false, new androidx.compose.foundation.contextmenu.b_2(13));
    public static final ComposableLambda contentTwo = ComposableLambdaKt.composableLambdaInstance(-1653413703, false, new androidx.compose.foundation.contextmenu.b_2(14));
    public static final ComposableLambda contentThree = ComposableLambdaKt.composableLambdaInstance(-1356093551, false, new androidx.compose.foundation.contextmenu.b_2(15));
    public static final ComposableLambda contentFour = ComposableLambdaKt.composableLambdaInstance(-919394303, false, new androidx.compose.foundation.contextmenu.b_2(16));
}
