package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PreviewLambdasGroup4 {
    public static final ComposableLambda lambda39 = ComposableLambdaKt.composableLambdaInstance(888165934, false, new ComposableLambdaHolder(19));
    public static final ComposableLambda lambda40 = ComposableLambdaKt.composableLambdaInstance(2135569915, false, new ComposableLambdaHolder(20));
    public static final ComposableLambda lambda41 = ComposableLambdaKt.composableLambdaInstance(-2146624540, false, new ComposableLambdaHolder(21));
    public static final ComposableLambda lambda42 = ComposableLambdaKt.composableLambdaInstance(1655091803, false, new ComposableLambdaHolder(22));
    public static final ComposableLambda lambda43 = ComposableLambdaKt.composableLambdaInstance(1636345815, false, new ComposableLambdaHolder(23));
    public static final ComposableLambda lambda44 = ComposableLambdaKt.composableLambdaInstance(-809165316, false, new ComposableLambdaHolder(24));
    public static final ComposableLambda lambda45 = ComposableLambdaKt.composableLambdaInstance(-1913332393, false, new ComposableLambdaHolder(25));
}
