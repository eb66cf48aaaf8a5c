/*
 * A callback that moves playback to the timestamp of an LrcLine and makes sure the player is
 * running. It reads the line's time, calls holdSeek on the view model, seeks the MediaController,
 * and calls play only when the controller reports that it is not playing.
 */
package app.ui;

import androidx.media3.session.MediaController;

import app.media.LrcLine;
import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SeekAndPlayAction implements Function0<Unit> {
    /**
     * This picks a branch, but both branches run the same seek-and-play steps.
     */
    public final int kind;

    public final PlayerViewModel viewModel;
    public final LrcLine seekTarget;

    public SeekAndPlayAction(PlayerViewModel playerViewModel, LrcLine lrcLine, int i) {
        this.kind = i;
        this.viewModel = playerViewModel;
        this.seekTarget = lrcLine;
    }

    @Override
    public final Unit invoke() {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The time is read from the stored line when the callback runs.
                long positionMs = this.seekTarget.getTimeMs();
                PlayerViewModel playerViewModel = this.viewModel;
                MediaController mediaController = playerViewModel.getMediaController();
                if (mediaController != null) {
                    // holdSeek runs before the seek, and only when a controller is attached; with
                    // no controller the action does nothing.
                    playerViewModel.holdSeek();
                    long lowerBoundMs = 0;
                    // Negative timestamps are clamped to 0, so -250 ms seeks to 0. Positive values
                    // pass through unchanged.
                    if (positionMs < 0) {
                        positionMs = lowerBoundMs;
                    }
                    mediaController.seekTo(positionMs);
                    // play is skipped when the player is already playing, so clicking a line
                    // during playback only seeks.
                    if (!mediaController.isPlaying()) {
                        mediaController.play();
                    }
                }
                return unitValue;
            default:
                long seekPositionMs = this.seekTarget.getTimeMs();
                PlayerViewModel playerViewModel2 = this.viewModel;
                MediaController mediaController2 = playerViewModel2.getMediaController();
                if (mediaController2 != null) {
                    playerViewModel2.holdSeek();
                    long seekLowerBoundMs = 0;
                    if (seekPositionMs < 0) {
                        seekPositionMs = seekLowerBoundMs;
                    }
                    mediaController2.seekTo(seekPositionMs);
                    if (!mediaController2.isPlaying()) {
                        mediaController2.play();
                    }
                }
                return unitValue;
        }
    }
}
