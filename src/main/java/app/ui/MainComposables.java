package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each field is built once when the class loads and shared by every caller. The
 * ComposableLambdaSingletons argument (5 to 10) selects which body runs.
 */
public abstract class MainComposables {
    public static final ComposableLambda headerContent = ComposableLambdaKt.composableLambdaInstance(15733402, false, new ComposableLambdaSingletons().playerUiButtonLabel);
    public static final ComposableLambda listContent = ComposableLambdaKt.composableLambdaInstance(-1275892925, false, new ComposableLambdaSingletons().lyricsButtonLabel);
    public static final ComposableLambda footerContent = ComposableLambdaKt.composableLambdaInstance(-1615667230, false, new ComposableLambdaSingletons().importThemeCardContent);
    public static final ComposableLambda dialogContent = ComposableLambdaKt.composableLambdaInstance(761414283, false, new ComposableLambdaSingletons().noThemesHint);
    public static final ComposableLambda overlayContent = ComposableLambdaKt.composableLambdaInstance(932282275, false, new ComposableLambdaSingletons().restoreDefaultThemeCardContent);
    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(765466345, false, new ComposableLambdaSingletons().themeListSpacer);
}
