/*
 * Restart lambda shared by four overlay screens, chosen by mode. Mode 0 picks CoverToolScreen, 1
 * LanTransferScreen, 2 ListenTogetherScreen, and any other value WearTrackListOverlay. Each screen
 * receives the captured player, the content callback, the runtime's composer and
 * updateChangedFlags(flags | 1), which has bit 0 set.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.media.PlayerViewModel;
import kotlin.Unit;

/** 以更新后的标志重新组合所选覆盖层界面。 */
public final class OverlayRestarter implements Function2 {
    public final int mode;
    public final PlayerViewModel player;
    public final Function0 content;
    public final int flags;

    public OverlayRestarter(PlayerViewModel player, Function0 content, int flags, int mode) {
        this.mode = mode;
        this.player = player;
        this.content = content;
        this.flags = flags;
    }

    @Override public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                CoverToolScreenKt.CoverToolScreen(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 1:
                TransferUiKt.LanTransferScreen(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            case 2:
                ListenTogetherScreenKt.ListenTogetherScreen(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                break;
            // Every mode outside 0 to 2, including negative ones, lands here. A further screen
            // therefore needs its own case placed before default.
            default:
                TrackListScreenKt.WearTrackListOverlay(player, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
