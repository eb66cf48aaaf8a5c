package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Each field is built once when the class loads and shared by every caller: one of
 * ComposableLambdaSingletons' lambdas, already a ComposableLambda (wrapped in a second one, its
 * call fails Kotlin's arity check).
 */
public abstract class MainComposables {
    public static final ComposableLambda headerContent = (ComposableLambda) (Object) new ComposableLambdaSingletons().playerUiButtonLabel;
    public static final ComposableLambda listContent = (ComposableLambda) (Object) new ComposableLambdaSingletons().lyricsButtonLabel;
    public static final ComposableLambda footerContent = (ComposableLambda) (Object) new ComposableLambdaSingletons().importThemeCardContent;
    public static final ComposableLambda dialogContent = (ComposableLambda) (Object) new ComposableLambdaSingletons().noThemesHint;
    public static final ComposableLambda overlayContent = (ComposableLambda) (Object) new ComposableLambdaSingletons().restoreDefaultThemeCardContent;
    public static final ComposableLambda emptyContent = (ComposableLambda) (Object) new ComposableLambdaSingletons().themeListSpacer;
}
