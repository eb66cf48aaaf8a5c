/*
 * Replays a screen composable with the PlayerViewModel, Function0 and boolean captured at
 * construction, using the Composer passed to invoke. kind picks the screen: 0 and 1 both reach
 * LyricsScreen, 2 reaches searchStatsScreen, and any other value reaches ThemeManagerScreen.
 * Before each call the stored changedFlags get their lowest bit set and pass through
 * updateChangedFlags. The field itself is never changed, so repeated invokes send the same flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.media.PlayerViewModel;
import kotlin.Unit;

public final class DelegatingActionComposable implements Function2 {
    /**
     * Read on every invoke instead of fixing one screen per class, so a single class serves every
     * screen in the switch.
     */
    public final int kind;
    public final PlayerViewModel owner;
    public final Function0 action;
    public final boolean enabled;
    public final int changedFlags;

    public DelegatingActionComposable(PlayerViewModel viewModel, Function0 action, boolean enabled, int changedFlags, int kind) {
        this.kind = kind;
        this.owner = viewModel;
        this.action = action;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // app.function.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                PlayerViewModel viewModel = this.owner;
                Function0 action = this.action;
                boolean enabled = this.enabled;
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LyricsScreenKt.LyricsScreen(viewModel, action, enabled, composer, flags);
                break;
            // Same body as case 0, so kinds 0 and 1 render the same screen.
            case 1:
                PlayerViewModel viewModel2 = this.owner;
                Function0 action2 = this.action;
                boolean enabled2 = this.enabled;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                LyricsScreenKt.LyricsScreen(viewModel2, action2, enabled2, composer, flags2);
                break;
            case 2:
                PlayerViewModel viewModel3 = this.owner;
                Function0 action3 = this.action;
                boolean enabled3 = this.enabled;
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SearchStatsScreenKt.searchStatsScreen(viewModel3, action3, enabled3, composer, flags3);
                break;
            // Negative kinds and kinds above 2 all land here.
            default:
                PlayerViewModel viewModel4 = this.owner;
                Function0 action4 = this.action;
                boolean enabled4 = this.enabled;
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ThemeManagerScreenKt.ThemeManagerScreen(viewModel4, action4, enabled4, composer, flags4);
                break;
        }
        return Unit.INSTANCE;
    }
}
