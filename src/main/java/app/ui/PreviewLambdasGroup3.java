package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is created once and shared, under a fixed key that must stay unique and unchanged.
 */
public abstract class PreviewLambdasGroup3 {
    public static final ComposableLambda lambda29 = ComposableLambdaKt.composableLambdaInstance(2001572832, false, new ComposableLambdaHolder(9));
    public static final ComposableLambda lambda30 = ComposableLambdaKt.composableLambdaInstance(2078648855, false, new ComposableLambdaHolder(10));
    /**
     * ComposableLambdaHolder(11) here is not the same class as ComposeLambdaHolder(11) in
     * PreviewLambdas, so equal ints do not mean equal bodies.
     */
    public static final ComposableLambda lambda31 = ComposableLambdaKt.composableLambdaInstance(-1176153655, false, new ComposableLambdaHolder(11));
    public static final ComposableLambda lambda32 = ComposableLambdaKt.composableLambdaInstance(-1974160914, false, new ComposableLambdaHolder(12));
    public static final ComposableLambda lambda33 = ComposableLambdaKt.composableLambdaInstance(1416398665, false, new ComposableLambdaHolder(13));
    public static final ComposableLambda lambda34 = ComposableLambdaKt.composableLambdaInstance(-598957942, false, new ComposableLambdaHolder(14));
    public static final ComposableLambda lambda35 = ComposableLambdaKt.composableLambdaInstance(-1396965201, false, new ComposableLambdaHolder(15));
    public static final ComposableLambda lambda36 = ComposableLambdaKt.composableLambdaInstance(1993594378, false, new ComposableLambdaHolder(16));
    public static final ComposableLambda lambda37 = ComposableLambdaKt.composableLambdaInstance(-134899201, false, new ComposableLambdaHolder(17));
    public static final ComposableLambda lambda38 = ComposableLambdaKt.composableLambdaInstance(-1070347100, false, new ComposableLambdaHolder(18));
}
