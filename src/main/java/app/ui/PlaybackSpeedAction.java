/*
 * A click callback that clamps the stored speed, publishes it through the view model's
 * playbackSpeed flow, and passes it to the media controller when one is attached.
 */
package app.ui;

import androidx.media3.session.MediaController;

import app.media.PlayerViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class PlaybackSpeedAction implements Function0 {
    public final PlayerViewModel viewModel;
    public final float speed;

    public PlaybackSpeedAction(PlayerViewModel playerViewModel, float f) {
        this.viewModel = playerViewModel;
        this.speed = f;
    }

    @Override
    public final Object invoke() {
        // The speed is clamped to 0.5–2.0, so 2.5 becomes 2.0 and 0.25 becomes 0.5. The same
        // clamped value goes to both the flow and the controller.
        float clampedSpeed = RangesKt.coerceIn(this.speed, 0.5f, 2.0f);
        PlayerViewModel playerViewModel = this.viewModel;
        MutableStateFlow logWriter = playerViewModel.getPlaybackSpeed();
        Float speedValue = Float.valueOf(clampedSpeed);
        logWriter.getClass();
        logWriter.setValue(speedValue);
        MediaController mediaController = playerViewModel.getMediaController();
        // When there is no controller, the flow is still updated.
        if (mediaController != null) {
            mediaController.setPlaybackSpeed(clampedSpeed);
        }
        return Unit.INSTANCE;
    }
}
