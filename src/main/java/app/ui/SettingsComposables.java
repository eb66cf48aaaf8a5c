/*
 * Two settings-screen composable lambdas, each built once at class load by wrapping a
 * ComposableLambdaSingletons field under a fixed key with tracking turned off.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SettingsComposables {
    public static final ComposableLambda settingsHeader = ComposableLambdaKt.composableLambdaInstance(-462862378, false, new ComposableLambdaSingletons().backButtonLabel);
    public static final ComposableLambda settingsFooter = ComposableLambdaKt.composableLambdaInstance(2097346163, false, new ComposableLambdaSingletons().trackListSpacer);
}
