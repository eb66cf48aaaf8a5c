/*
 * The root composable for the watch UI, plus six getters and one setter for Boolean MutableState
 * values. WearMusicApp composes its body only when its flags or the view model call for it. It
 * then registers d_2, built with the view model and the original flags, as the lambda to run when
 * its scope has to recompose.
 */
package app.ui;

import androidx.compose.animation.core.d_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.b_2;

import app.media.PlayerViewModel;
import common.AppTheme;

public abstract class WearAppKt {
    /**
     * Root composable. It wraps the app content in AppTheme.ShowContent inside a restart
     * group, so this call can recompose on its own.
     */
    public static final void WearMusicApp(PlayerViewModel playerViewModel, Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(1763869295);
        // Change flags for this call; the restart lambda still gets the original ones.
        int dirty = i;
        if ((i & 6) == 0) {
            dirty |= restartComposer.changedInstance(playerViewModel) ? 4 : 2;
        }
        // The body is skipped when dirty & 3 equals 2. For example, i = 0 with an unchanged view
        // model gives a dirty value of 2, so the group is skipped. A changed view model gives 4,
        // and 4 & 3 = 0, so the body runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1763869295, dirty, -1, "com.tengwear.tengmusic.ui.WearMusicApp (WearApp.kt:55)");
            }
            // The lambda is remembered under a fixed key, so its instance survives recomposition
            // while the view model it holds can be refreshed.
            AppTheme.ShowContent(restartComposer, 6, ComposableLambdaKt.rememberComposableLambda(-270811009, true, new b_2(playerViewModel, 8), restartComposer, 54));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is needed, and in that case no restart
        // lambda is registered.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new d_2(playerViewModel, i, 11));
        }
    }

    /**
     * Each of these getters unboxes the stored Boolean, so a state holding null throws
     * NullPointerException.
     */
    public static final boolean isEnabledState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final boolean isVisibleState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final boolean isSelectedState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final boolean isConnectedState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final boolean isPlayingState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    public static final boolean isLoadingState(MutableState<Boolean> mutableState) {
        return mutableState.getValue().booleanValue();
    }

    /**
     * This boxes z and stores it, which invalidates any composition scope that has read this
     * state.
     */
    public static final void setFlagState(MutableState<Boolean> mutableState, boolean z) {
        mutableState.setValue(Boolean.valueOf(z));
    }
}
