package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.function.Action;
import app.function.SuspendAction;
import app.media.PlayerViewModel;
import app.runtime.UnitValue;

/** 以更新后的标志重新组合所选覆盖层界面。 */
public final class OverlayRestarter implements SuspendAction {
    public final int mode;
    public final PlayerViewModel player;
    public final Action content;
    public final int flags;

    public OverlayRestarter(PlayerViewModel player, Action content, int flags, int mode) {
        this.mode = mode;
        this.player = player;
        this.content = content;
        this.flags = flags;
    }

    /**
     * This restart callback calls the chosen screen again with its stored arguments. OR-ing 1 into
     * flags sets the force bit, so the restarted call does not skip.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                CoverToolScreen.Content(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                TransferUi.LanTransferScreen(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 2:
                ListenTogetherScreen.ListenTogetherContent(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Any mode outside 0 to 2 shows the track list overlay.
            default:
                TrackListScreenKt.trackListOverlay(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return UnitValue.INSTANCE;
    }
}
