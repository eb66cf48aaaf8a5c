package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Static fields so each composable lambda is built once, when the class loads, and shared by every
 * caller instead of being allocated on each composition.
 */
public abstract class PreviewLambdas {
    /**
     * The first argument is the group key the Compose runtime uses to tell these lambdas apart;
     * keep every key unique and unchanged. false marks the instance as untracked, since its body
     * never changes after creation.
     */
    public static final ComposableLambda lambda01 = ComposableLambdaKt.composableLambdaInstance(1697313542, false, new app.ui.ComposeLambdaHolder(11));
    public static final ComposableLambda lambda02 = ComposableLambdaKt.composableLambdaInstance(-1269386132, false, new app.ui.ComposeLambdaHolder(13));
    public static final ComposableLambda lambda03 = ComposableLambdaKt.composableLambdaInstance(-1079236931, false, new app.ui.ComposeLambdaHolder(18));
    public static final ComposableLambda lambda04 = ComposableLambdaKt.composableLambdaInstance(2096248319, false, new app.ui.ComposeLambdaHolder(19));
    public static final ComposableLambda lambda05 = ComposableLambdaKt.composableLambdaInstance(1835490016, false, new app.ui.ComposeLambdaHolder(20));
    public static final ComposableLambda lambda06 = ComposableLambdaKt.composableLambdaInstance(-899857445, false, new app.ui.ComposeLambdaHolder(21));
    public static final ComposableLambda lambda07 = ComposableLambdaKt.composableLambdaInstance(1420388901, false, new app.ui.ComposeLambdaHolder(23));
    public static final ComposableLambda lambda08 = ComposableLambdaKt.composableLambdaInstance(26776928, false, new app.ui.ComposeLambdaHolder(24));
    public static final ComposableLambda lambda09 = ComposableLambdaKt.composableLambdaInstance(1662305149, false, new app.ui.ComposeLambdaHolder(25));
    public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(-724875544, false, new app.ui.ComposeLambdaHolder(26));
    public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-873800413, false, new app.ui.ComposeLambdaHolder(22));
    public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(1097560920, false, new app.ui.ComposeLambdaHolder(27));
    public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-159185640, false, new app.ui.ComposeLambdaHolder(28));
    public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1090471223, false, new app.ui.ComposeLambdaHolder(29));
    /**
     * From here the bodies come from ComposableLambdaHolder, a separate class from the
     * ComposeLambdaHolder used above. Equal ints in the two classes are unrelated, so always move
     * a class and its int together.
     */
    public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(-178238236, false, new ComposableLambdaHolder(0));
    public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-192417630, false, new ComposableLambdaHolder(1));
    public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-1769860252, false, new ComposableLambdaHolder(2));
    public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(-1302558835, false, new ComposableLambdaHolder(3));
    public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(-1733006746, false, new ComposableLambdaHolder(4));
    public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-1265705329, false, new app.ui.ComposeLambdaHolder(12));
    public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(-1272795026, false, new app.ui.ComposeLambdaHolder(14));
    public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(-1714579993, false, new app.ui.ComposeLambdaHolder(15));
    public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1254368273, false, new app.ui.ComposeLambdaHolder(16));
    public static final ComposableLambda lambda24 = ComposableLambdaKt.composableLambdaInstance(-93194168, false, new app.ui.ComposeLambdaHolder(17));
}
