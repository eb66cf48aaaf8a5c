/*
 * Maps an integer action code to a single PlayerViewModel operation, such as closing, choosing
 * progress or lyric styles, resetting the equalizer preset, or transport control. Several codes
 * share behavior: 0 and 10 send a close event, 6 and 13 go to the previous track, and 8 and 12
 * seek to the next item.
 */
package app.ui;

import androidx.media3.session.MediaController;

import app.media.EqualizerPresets;
import app.media.PlayerViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransportCommand implements Function0<Unit> {
    public final int action;
    public final PlayerViewModel controller;

    public TransportCommand(PlayerViewModel playerViewModel, int action) {
        this.action = action;
        this.controller = playerViewModel;
    }

    @Override // functions.Action
    public final Unit invoke() {
        // Any code outside 0–13, for example 14 or -1, falls to the default and toggles
        // play/pause, the same as 7.
        switch (this.action) {
            case 0:
                this.controller.getCloseEvents().send(null);
                return Unit.INSTANCE;
            case 1:
                this.controller.setProgressStyle(0);
                return Unit.INSTANCE;
            case 2:
                this.controller.setProgressStyle(1);
                return Unit.INSTANCE;
            case 3:
                // This applies the first entry of EqualizerPresets.all. CollectionsKt.first throws
                // NoSuchElementException if that list is empty.
                this.controller.applyEqPreset(CollectionsKt.first(EqualizerPresets.all));
                return Unit.INSTANCE;
            case 4:
                this.controller.setLyricColorMode(1);
                return Unit.INSTANCE;
            case 5:
                this.controller.setLyricColorMode(0);
                return Unit.INSTANCE;
            case 6:
                this.controller.previous();
                return Unit.INSTANCE;
            case 7:
                this.controller.togglePlayPause();
                return Unit.INSTANCE;
            case 8:
                // When no media controller exists yet, the skip does nothing.
                MediaController mediaController = this.controller.getMediaController();
                if (mediaController != null) {
                    mediaController.seekToNextMediaItem();
                }
                return Unit.INSTANCE;
            case 9:
                this.controller.resetPlayer();
                return Unit.INSTANCE;
            case 10:
                this.controller.getCloseEvents().send(null);
                return Unit.INSTANCE;
            case 11:
                this.controller.cyclePlayMode();
                return Unit.INSTANCE;
            case 12:
                MediaController nextController = this.controller.getMediaController();
                if (nextController != null) {
                    nextController.seekToNextMediaItem();
                }
                return Unit.INSTANCE;
            case 13:
                this.controller.previous();
                return Unit.INSTANCE;
            default:
                this.controller.togglePlayPause();
                return Unit.INSTANCE;
        }
    }
}
