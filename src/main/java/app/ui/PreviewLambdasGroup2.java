package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Same pattern as PreviewLambdas: one shared instance per field, each under its own fixed key.
 * Keep the keys unique and never edit them.
 */
public abstract class PreviewLambdasGroup2 {
    public static final ComposableLambda lambda25 = ComposableLambdaKt.composableLambdaInstance(-1918093941, false, new ComposableLambdaHolder(5));
    public static final ComposableLambda lambda26 = ComposableLambdaKt.composableLambdaInstance(1931066471, false, new ComposableLambdaHolder(6));
    public static final ComposableLambda lambda27 = ComposableLambdaKt.composableLambdaInstance(-798847929, false, new ComposableLambdaHolder(7));
    public static final ComposableLambda lambda28 = ComposableLambdaKt.composableLambdaInstance(-952620984, false, new ComposableLambdaHolder(8));
}
