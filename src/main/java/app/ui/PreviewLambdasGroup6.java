package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared, once-built instances under fixed keys that must stay unique and unchanged.
 */
public abstract class PreviewLambdasGroup6 {
    public static final ComposableLambda lambda49 = ComposableLambdaKt.composableLambdaInstance(-1701189186, false, new ComposableLambdaHolder(29));
    /**
     * From here bodies come from ComposableLambdaSingletons, whose ints start again at 0.
     */
    public static final ComposableLambda lambda50 = ComposableLambdaKt.composableLambdaInstance(-1016131376, false, new app.ui.ComposableLambdaSingletons().firstPlayerMenuIndicator);
    public static final ComposableLambda lambda51 = ComposableLambdaKt.composableLambdaInstance(1392879353, false, new app.ui.ComposableLambdaSingletons().secondPlayerMenuIndicator);
    public static final ComposableLambda lambda52 = ComposableLambdaKt.composableLambdaInstance(987591576, false, new app.ui.ComposableLambdaSingletons().thirdPlayerMenuIndicator);
}
