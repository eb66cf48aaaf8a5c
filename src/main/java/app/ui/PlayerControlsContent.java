/*
 * Restart lambda for ThemeManagerScreenKt.themeCard. It captures a ThemeFile, an enabled flag, a
 * long position, two callbacks and the caller's flags. On each invoke it calls themeCard again
 * with those values and the composer supplied by the runtime.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.media.ThemeFile;
import kotlin.Unit;

public final class PlayerControlsContent implements Function2 {
    public final ThemeFile uiState;
    public final boolean enabled;
    public final long position;
    public final Function0 onPrevious;
    public final Function0 onNext;
    public final int flags;

    public PlayerControlsContent(ThemeFile uiState, boolean enabled, long position, Function0 onPrevious, Function0 onNext,
                          int flags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.position = position;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.flags = flags;
    }

    @Override public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        ThemeManagerScreenKt.themeCard(uiState, enabled, position, onPrevious, onNext,
                (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
