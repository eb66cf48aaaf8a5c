package common;

import androidx.compose.runtime.Composer;
import androidx.wear.compose.material3.MaterialThemeKt;
import kotlin.jvm.functions.Function2;

/**
 * The app theme around the root content: the Wear Material 3 theme with its default colours,
 * type, shapes and motion. Called by WearAppKt.WearMusicApp.
 */
public final class AppTheme {
    private AppTheme() {
    }

    public static void ShowContent(Composer composer, int changed, Function2 content) {
        // The content's change bits move from slot 0 of the caller's mask to slot 4 of MaterialTheme's;
        // 15 marks the four theme parameters as defaulted.
        MaterialThemeKt.MaterialTheme(null, null, null, null, content, composer, (changed << 12) & 0xE000, 15);
    }
}
