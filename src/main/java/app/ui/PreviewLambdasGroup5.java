package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdasGroup5 {
    public static final ComposableLambda lambda46 = ComposableLambdaKt.composableLambdaInstance(-584464161, false, new ComposableLambdaHolder(26));
    public static final ComposableLambda lambda47 = ComposableLambdaKt.composableLambdaInstance(-871332870, false, new ComposableLambdaHolder(27));
    public static final ComposableLambda lambda48 = ComposableLambdaKt.composableLambdaInstance(1915651798, false, new ComposableLambdaHolder(28));
}
