/*
 * Two ComposableLambda constants, built once at class initialization. Each is keyed by a fixed int
 * with the flag false and wraps one field read from its own new ComposableLambdaSingletons
 * instance.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class StaticContentLambdas {
    public static final ComposableLambda firstLambda = ComposableLambdaKt.composableLambdaInstance(-1039923192, false, new app.ui.ComposableLambdaSingletons().searchStatsEmptyHint);
    public static final ComposableLambda secondLambda = ComposableLambdaKt.composableLambdaInstance(844317936, false, new app.ui.ComposableLambdaSingletons().searchStatsSpacer);
}
