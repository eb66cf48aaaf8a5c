package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.function.Action;
import app.function.SuspendAction;
import app.media.ThemeFile;
import app.runtime.UnitValue;

public final class PlayerControlsContent implements SuspendAction {
    public final ThemeFile uiState;
    public final boolean enabled;
    public final long position;
    public final Action onPrevious;
    public final Action onNext;
    public final int flags;

    public PlayerControlsContent(ThemeFile uiState, boolean enabled, long position, Action onPrevious, Action onNext,
                          int flags) {
        this.uiState = uiState;
        this.enabled = enabled;
        this.position = position;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.flags = flags;
    }

    /**
     * This restart callback for themeCard unboxes the incoming changed value and discards it. It
     * passes the stored flags with the force bit set instead.
     */
    @Override public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).intValue();
        ThemeManagerScreenKt.themeCard(uiState, enabled, position, onPrevious, onNext,
                (Composer) composerValue, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
