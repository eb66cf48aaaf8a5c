/*
 * Handles one gesture per call. After the first down, a release without movement sets the volume
 * once at the release point, while a drag past the slop sets it continuously. X divided by width
 * is clamped to 0..1, so 90 of 180 gives 0.5.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import app.media.PlayerViewModel
import kotlin.math.abs

/**
 * Pointer gesture handler: a tap or a horizontal drag sets volume from the X position.
 */
class SeekGestureHandler(private val player: PlayerViewModel) {
    suspend fun AwaitPointerEventScope.invoke() {
        // The floor of 1 keeps the division from producing infinity or NaN on a zero-width layout.
        val width = size.width.toFloat().coerceAtLeast(1f)
        val down = awaitFirstDown(requireUnconsumed = false)
        down.consume()
        var dragging = false
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (change.changedToUp()) {
                if (!dragging) player.setVolume((change.position.x / width).coerceIn(0f, 1f))
                break
            }
            val dx = change.position.x - down.position.x
            if (!dragging && abs(dx) > 6f) dragging = true
            if (dragging) {
                change.consume()
                player.setVolume((change.position.x / width).coerceIn(0f, 1f))
            }
        }
    }
}
