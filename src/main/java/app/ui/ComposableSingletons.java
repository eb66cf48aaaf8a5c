/*
 * Defines one shared composable lambda, created at class load with a fixed key, marked untracked,
 * wrapping b_2 built with 9.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1485100487, false, new androidx.compose.foundation.contextmenu.b_2(9));
}
