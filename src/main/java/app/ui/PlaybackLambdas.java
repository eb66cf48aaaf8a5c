/*
 * Fifteen composable lambdas built once when the class first initialises, in field order, each
 * with its own fixed key and the untracked flag false. Four entries use the context-menu body
 * class with indices 26 to 29: contentOne, contentSix, contentSeven and contentEight. The other
 * eleven use PlaybackContentLambda with indices 0 to 10, each used once.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** 缓存的可组合 lambda 实例。 */
public abstract class PlaybackLambdas {
    /**
     * Key and body are fixed at class load; later reads of the field return this same instance.
     */
    public static final ComposableLambda contentOne = ComposableLambdaKt.composableLambdaInstance(-1783689134, false,
            new androidx.compose.foundation.contextmenu.b_2(26));
    /**
     * PlaybackContentLambda indices 7 to 10 appear here in contentTwo to contentFive, ahead of
     * indices 0 to 6 further down, so field order does not follow index order.
     */
    public static final ComposableLambda contentTwo = ComposableLambdaKt.composableLambdaInstance(627512780, false,
            new PlaybackContentLambda(7));
    public static final ComposableLambda contentThree = ComposableLambdaKt.composableLambdaInstance(-1632203136, false,
            new PlaybackContentLambda(8));
    public static final ComposableLambda contentFour = ComposableLambdaKt.composableLambdaInstance(686898281, false,
            new PlaybackContentLambda(9));
    public static final ComposableLambda contentFive = ComposableLambdaKt.composableLambdaInstance(-706035128, false,
            new PlaybackContentLambda(10));
    public static final ComposableLambda contentSix = ComposableLambdaKt.composableLambdaInstance(1327491309, false,
            new androidx.compose.foundation.contextmenu.b_2(27));
    public static final ComposableLambda contentSeven = ComposableLambdaKt.composableLambdaInstance(1113031355, false,
            new androidx.compose.foundation.contextmenu.b_2(28));
    public static final ComposableLambda contentEight = ComposableLambdaKt.composableLambdaInstance(-2095551617, false,
            new androidx.compose.foundation.contextmenu.b_2(29));
    /**
     * From here indices 0 to 6 run in order through contentFifteen.
     */
    public static final ComposableLambda contentNine = ComposableLambdaKt.composableLambdaInstance(517159926, false,
            new PlaybackContentLambda(0));
    public static final ComposableLambda contentTen = ComposableLambdaKt.composableLambdaInstance(-1885418689, false,
            new PlaybackContentLambda(1));
    public static final ComposableLambda contentEleven = ComposableLambdaKt.composableLambdaInstance(1240362733, false,
            new PlaybackContentLambda(2));
    public static final ComposableLambda contentTwelve = ComposableLambdaKt.composableLambdaInstance(2084522518, false,
            new PlaybackContentLambda(3));
    public static final ComposableLambda contentThirteen = ComposableLambdaKt.composableLambdaInstance(2077142197, false,
            new PlaybackContentLambda(4));
    public static final ComposableLambda contentFourteen = ComposableLambdaKt.composableLambdaInstance(-1099725926, false,
            new PlaybackContentLambda(5));
    public static final ComposableLambda contentFifteen = ComposableLambdaKt.composableLambdaInstance(430776020, false,
            new PlaybackContentLambda(6));
}
