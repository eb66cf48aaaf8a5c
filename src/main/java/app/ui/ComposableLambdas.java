/*
 * Defines three shared composable lambdas, each created once when the class loads. Each has its
 * own fixed integer key, is marked untracked, and wraps a b_2 built with a distinct integer (10,
 * 11 or 12).
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdas {
    public static final ComposableLambda pageLambda = ComposableLambdaKt.composableLambdaInstance(-1459731228, false, new androidx.compose.foundation.contextmenu.b_2(10));
    public static final ComposableLambda dialogLambda = ComposableLambdaKt.composableLambdaInstance(-1188106494, false, new androidx.compose.foundation.contextmenu.b_2(11));
    public static final ComposableLambda sheetLambda = ComposableLambdaKt.composableLambdaInstance(131664030, false, new androidx.compose.foundation.contextmenu.b_2(12));
}
